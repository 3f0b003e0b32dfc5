/*
 * Opens VideoplayerActivity with intents carrying videoid, videotitle and videothumb and checks
 * the JZVideo player it shows. The player either streams the URL with the save button visible or
 * plays a copy already in the app folder with the button hidden. The player's backButton serves as
 * that save button: a click copies the video into the app folder and reports by toast. Back
 * finishes the activity when no ad has loaded.
 */
package com.misanix.socialvideos.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.misanix.socialvideos.MainLooper;
import com.misanix.socialvideos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoplayerActivityTest {

    private static VideoplayerActivity open(String videoId, String thumbUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoplayerActivity.class)
                .putExtra("videoid", videoId).putExtra("videotitle", "A clip").putExtra("videothumb", thumbUrl);
        return Robolectric.buildActivity(VideoplayerActivity.class, intent).setup().get();
    }

    private static JZVideoPlayerStandard player(VideoplayerActivity activity) {
        return activity.findViewById(R.id.videoplayer);
    }

    /**
     * Saved videos go to external storage in a folder named by the app_name string, under the last
     * segment of their URL: .../HomeVideos/clip.mp4 becomes <folder>/clip.mp4.
     */
    private static File appFolder() {
        return new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    @Test
    public void playsTheSavedCopyElseStreamsAndOffersTheSaveButton() throws Exception {
        String url = "https://videos.example.com/HomeVideos/clip.mp4";
        File thumb = File.createTempFile("thumb", ".png");
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            // A 4 by 3 PNG, so a width of 4 proves the thumbnail was decoded from this file.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JZVideoPlayerStandard streaming = player(open(url, thumb.getAbsolutePath()));
        assertEquals(url, streaming.getCurrentUrl());
        assertEquals(View.VISIBLE, streaming.backButton.getVisibility());
        // The thumbnail loads off the main thread, so pump the looper until it is set.
        MainLooper.runUntil(() -> streaming.thumbImageView.getDrawable() instanceof BitmapDrawable);
        assertEquals(4, ((BitmapDrawable) streaming.thumbImageView.getDrawable()).getBitmap().getWidth());

        File saved = new File(appFolder(), "clip.mp4");
        assertTrue(saved.getParentFile().mkdirs());
        // A one-byte file of the same name counts as a saved copy, so the second open should play
        // it instead of streaming.
        Files.write(saved.toPath(), new byte[] {1});
        JZVideoPlayerStandard local = player(open(url, ""));
        assertEquals(saved.getAbsolutePath(), local.getCurrentUrl());
        assertEquals(View.GONE, local.backButton.getVisibility());
    }

    @Test
    public void saveButtonCopiesTheVideoIntoTheAppFolder() throws Exception {
        // No video extension: for a local .mp4, UIL's downloader opens the video's thumbnail instead.
        File source = new File(Files.createTempDirectory("videos").toFile(), "HomeVideos/clip");
        assertTrue(source.getParentFile().mkdirs());
        byte[] video = {0, 1, 2, 3, 4, 5};
        Files.write(source.toPath(), video);
        // A file URL with no extension, so the saved name is its last segment, clip.
        JZVideoPlayerStandard player = player(open("file://" + source.getAbsolutePath(), ""));

        player.backButton.performClick();
        // The copy ends with a toast; wait for it before checking the file.
        MainLooper.runUntilAToast();

        assertEquals("Video Saved !!", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(video, Files.readAllBytes(new File(appFolder(), "clip").toPath()));
        // Once the video is saved the button hides, as it does when a copy already exists.
        assertEquals(View.GONE, player.backButton.getVisibility());
    }

    @Test
    public void failedSaveSaysSoAndKeepsTheSaveButton() throws Exception {
        // This file is never created, so the copy has nothing to read and fails.
        File missing = new File(Files.createTempDirectory("videos").toFile(), "HomeVideos/gone");
        JZVideoPlayerStandard player = player(open("file://" + missing.getAbsolutePath(), ""));

        player.backButton.performClick();
        MainLooper.runUntilAToast();

        assertEquals("Video Not Saved !!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(appFolder(), "gone").exists());
        assertEquals(View.VISIBLE, player.backButton.getVisibility());
    }

    @Test
    public void backWithNoAdLoadedFinishes() {
        VideoplayerActivity activity = open("https://videos.example.com/HomeVideos/clip.mp4", "");
        // Runs whatever setup posted to the main looper before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
