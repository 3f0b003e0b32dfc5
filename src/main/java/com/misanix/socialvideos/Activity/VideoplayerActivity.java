/*
 * Plays one video in a JZVideoPlayerStandard and lets the user save it to external storage, with
 * AdMob interstitials shown around leaving the screen. onCreate reads the URL, title and thumbnail
 * from the intent extras. If a copy was saved before in the app_name folder it plays that copy;
 * otherwise it streams the URL and turns the player's back button into a save button. That button
 * starts DownloadVideoTask, which writes the video into the same folder and then calls close() on
 * the static parentAdapter. onResume requests a fresh interstitial, onBackPressed shows it or
 * requests another, and onPause releases all players.
 */
package com.misanix.socialvideos.Activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.misanix.socialvideos.R;
import com.misanix.socialvideos.api.CloseListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoplayerActivity extends AppCompatActivity {

    /**
     * Set in onCreate from the intent extras "videoid", "videotitle" and "videothumb". videoId is
     * both the stream URL and the source that DownloadVideoTask copies from.
     */
    private String videoId, videoTitle,thumbUrl;
    private JZVideoPlayerStandard playerView;
/**
 * Static, so every instance shares one reference. onPostExecute calls close() on it after each
 * save attempt, whether the save succeeded or not.
 */
public static  CloseListener parentAdapter;
    /**
     * Replaced by a newly requested ad on every onResume. onBackPressed shows it only once
     * isLoaded() is true.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {


        // This ad is the one requested in onResume. When it is ready, finish() waits for the ad to
        // close or to fail, and only then runs if JZVideoPlayer.backPress() returns false.
        if (interstitialAd != null && interstitialAd.isLoaded()) {

            // On this branch, only the listener set just after show() calls finish(); nothing else
            // here ends the activity.
            interstitialAd.show();

           interstitialAd.setAdListener(new AdListener(){

               @Override
               public void onAdFailedToLoad(int i) {
               if (!JZVideoPlayer.backPress()) {
                   finish();
               }

               }

               @Override
               public void onAdClosed() {
                   super.onAdClosed();
                   if (!JZVideoPlayer.backPress()) {
                       finish();
                   }
               }
           });
        } else {


            // No ready ad, so a separate ad is requested now and shown later from onAdLoaded,
            // while the finish decision below runs at once.
            InterstitialAd newAd = new InterstitialAd(this);
            newAd.setAdUnitId(getString(R.string.Admob_Intrestial));
            AdRequest adRequest2 = new AdRequest.Builder().build();
            newAd.loadAd(adRequest2);
            newAd.setAdListener(new AdListener() {



                @Override
                public void onAdFailedToLoad(int errorCode) {
                }


                @Override
                public void onAdLoaded() {
                    if (newAd.isLoaded()) {
                        newAd.show();
                    }


                }
            });
            // Whether the activity finishes depends only on JZVideoPlayer.backPress() returning false, not
            // on the ad.
            if (!JZVideoPlayer.backPress()) {
                finish();
            }
        }

 }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog);
        // getExtras() must be non-null and must contain "videoid", since the substring below uses
        // videoId without a check.
        videoId=getIntent().getExtras().getString("videoid");
        videoTitle=getIntent().getExtras().getString("videotitle");
        thumbUrl=getIntent().getExtras().getString("videothumb");
        playerView = findViewById(R.id.videoplayer);

        // Keeps the text after the last "HomeVideos/" (11 characters). For "a/HomeVideos/clip.mp4"
        // the index is 2, so substring(13) gives "clip.mp4". Without the marker, lastIndexOf gives
        // -1 and the first 10 characters are dropped; a videoId shorter than 10 characters throws.
        final String fileName = videoId.substring(videoId.lastIndexOf("HomeVideos/")+11);


        // Uses the same folder and name that DownloadVideoTask writes to, so a video saved earlier
        // is found here and played from disk.
        final File file = new File(Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name), fileName);
        if (file.exists()) {
            // The back button doubles as the save button. For a local copy it is hidden, since
            // there is nothing to save.
            playerView.setUp(file.getAbsolutePath(),0, videoTitle);
            playerView.backButton.setVisibility(View.GONE);
        } else {
            // Streaming case: the button is shown with the status drawable so the user can save
            // the video.
            playerView.setUp(videoId,0, videoTitle);
            playerView. backButton.setVisibility(View.VISIBLE);
            playerView. backButton.setImageResource(R.drawable.status);

        }
        // Each click downloads from videoId into fileName, the same name checked above.
        playerView. backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DownloadVideoTask().execute(videoId,fileName);
            }
        });

                // Loads thumbUrl as a Bitmap into playerView.thumbImageView. Any exception while setting it is
                // ignored.
                Glide.with(this)
                        .load(thumbUrl)
                        .asBitmap() .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation transition) {

                        try {
                            playerView.thumbImageView.setImageBitmap(bitmap);
                        } catch (Exception e) {
                        }


                    }
                });
    }



    /**
     * Performs the save. Params are the source URL at index 0 and the target file name at index 1,
     * and the Boolean result tells onPostExecute whether the copy finished. No progress is
     * published.
     */
    public class DownloadVideoTask extends AsyncTask<String, String, Boolean> {

        ProgressDialog progressDialog;
        /**
         * Kept as a field so onPostExecute can delete it after a failure. It stays null if the
         * exception came before it was assigned.
         */
        File outputFile;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before doInBackground starts, and dismissed in onPostExecute
            // in both outcomes.
            progressDialog =new ProgressDialog(VideoplayerActivity.this, R.style.MyTheme);
            progressDialog.setMessage("Please Wait..");
            progressDialog.show();

        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {

                String filepath = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name);
                File Subdirectory = new File(filepath);
                //if Subdirectory does not exists, we create it
                if (!Subdirectory.exists()) Subdirectory.mkdirs();


                outputFile = new File(filepath, strings[1]);


                InputStream inputStream;
                // Reads the file that the disk cache returns for the URL when it exists, and the
                // downloader's stream otherwise.
                File imageFile = ImageLoader.getInstance().getDiskCache().get(strings[0]);
                if (imageFile != null && imageFile.exists()) { // File found in the disk cache
                    inputStream = new FileInputStream(imageFile);
                } else { // Not cached, so download it
                    // The null second argument passes no extra options to the downloader.
                    inputStream = new com.nostra13.universalimageloader.core.download.BaseImageDownloader(VideoplayerActivity.this).getStream(strings[0], null);

                }






                // A null stream skips the copy and falls through to return false.
                if (inputStream != null) {

                    // The nested finally blocks close the output and then the input even when the
                    // copy throws. The exception still reaches the catch below, so the task
                    // returns false.
                    try {
                        // FileOutputStream truncates any existing file of that name before the
                        // copy writes into it.
                        OutputStream output = new FileOutputStream(outputFile);
                        try {
                            // With a null listener, the copy reports no progress.
                            com.nostra13.universalimageloader.utils.IoUtils.copyStream(inputStream, output, null);
                        } finally {
                            output.close();
                        }
                    } finally {
                        inputStream.close();
                    }


                    return true;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached after any exception or a null input stream.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            progressDialog.dismiss();
            if (aBoolean) {
                // Puts the button in the same state onCreate sets for a video already on disk.
                playerView.backButton.setVisibility(View.GONE);

                    Toast.makeText(getApplicationContext(), "Video Saved !!", Toast.LENGTH_SHORT).show();
            } else {
                // A copy that failed part way leaves a file that onCreate would play as the saved copy.
                if (outputFile != null) outputFile.delete();
                Toast.makeText(getApplicationContext(), "Video Not Saved !!", Toast.LENGTH_SHORT).show();
            }
            try {

                // Runs after either outcome. A null parentAdapter throws here, and the empty catch
                // ignores it.
                parentAdapter.close();
            } catch (Exception e) {

            }
        }
    }





    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every JZVideoPlayer when the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();

    }
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Exceptions are swallowed here. If no ad ends up loaded, onBackPressed takes the
            // branch that requests its own ad.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.Admob_Intrestial));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {

        }
    }
}
