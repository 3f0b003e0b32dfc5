/*
 * Stand-in for the AWS servers that the app reaches, Cognito Identity and DynamoDB, which can't be
 * had here. It serves HTTPS on 127.0.0.1 on a free port, answering by X-Amz-Target: GetId,
 * GetCredentialsForIdentity, and Scan over the tables of a JSON seed (table name -> items in
 * DynamoDB JSON), filtered by the request's "name = :value" FilterExpression. It checks no signature.
 * It makes a self-signed certificate with keytool and trusts it JVM-wide, and points the AWS SDK at
 * itself through the regions file that RegionUtils reads (a setting, not a code change).
 */
package com.misanix.socialvideos.standin;

import com.amazonaws.regions.RegionUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class FakeAws implements AutoCloseable {
    private static final String REGIONS_PROPERTY = "com.amazonaws.regions.RegionUtils.fileOverride";
    private static final Pattern EQUALS = Pattern.compile("\\s*(#?[\\w.]+)\\s*=\\s*(:\\w+)\\s*");

    /** Each request as "X-Amz-Target body". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final JSONObject tables;
    private final HttpsServer server;
    private final SSLSocketFactory previousDefault = HttpsURLConnection.getDefaultSSLSocketFactory();

    public FakeAws(JSONObject seed) throws Exception {
        tables = seed;
        File dir = Files.createTempDirectory("fakeaws").toFile();
        dir.deleteOnExit();
        File keyStoreFile = new File(dir, "ks.p12");
        keyStoreFile.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "fake", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keyStoreFile.getPath(), "-storepass", "changeit")
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) throw new IllegalStateException("keytool: " + output);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "changeit".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();

        // 127.0.0.1 keeps S3 on path-style URLs. Domain "invalid": a service missing here never reaches AWS.
        String host = "127.0.0.1:" + server.getAddress().getPort();
        File regions = new File(dir, "regions.xml");
        regions.deleteOnExit();
        Files.write(regions.toPath(), ("<XmlFile><Regions>\n"
                + region("us-east-1", host, "cognito-identity", "dynamodb")
                + region("ap-south-1", host, "s3")
                + "</Regions></XmlFile>\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty(REGIONS_PROPERTY, regions.getPath());
        RegionUtils.init();
        if (!"invalid".equals(RegionUtils.getRegion("us-east-1").getDomain())) {
            throw new IllegalStateException("the AWS SDK did not take " + regions);
        }
    }

    private static String region(String name, String host, String... services) {
        StringBuilder xml = new StringBuilder("<Region><Name>" + name + "</Name><Domain>invalid</Domain>\n");
        for (String service : services) {
            xml.append("<Endpoint><ServiceName>").append(service).append("</ServiceName><Http>false</Http>")
                    .append("<Https>true</Https><Hostname>").append(host).append("</Hostname></Endpoint>\n");
        }
        return xml.append("</Region>\n").toString();
    }

    private void handle(HttpExchange exchange) {
        try {
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(target + " " + body);
            int status = 200;
            JSONObject response;
            try {
                response = answer(target, body);
            } catch (Exception e) {
                // Every failure, an unknown target included, is sent as a 400 ValidationException,
                // whereas the real services answer with their own error types.
                status = 400;
                response = new JSONObject().put("__type", "ValidationException").put("message", "stand-in: " + e.getMessage());
            }
            byte[] bytes = response.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.0");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (Exception e) {
            requests.add("ERROR " + e);
        } finally {
            exchange.close();
        }
    }

    private JSONObject answer(String target, String body) throws Exception {
        if ("AWSCognitoIdentityService.GetId".equals(target)) {
            // The same identity id goes to every caller, whereas Cognito issues one per identity.
            return new JSONObject().put("IdentityId", "us-east-1:00000000-0000-0000-0000-000000000001");
        } else if ("AWSCognitoIdentityService.GetCredentialsForIdentity".equals(target)) {
            // Fixed credentials are returned for any identity, whereas Cognito issues fresh
            // temporary ones on each call.
            return new JSONObject().put("IdentityId", new JSONObject(body).getString("IdentityId"))
                    .put("Credentials", new JSONObject().put("AccessKeyId", "AKIDSTANDIN")
                            .put("SecretKey", "stand-in-secret").put("SessionToken", "stand-in-token")
                            .put("Expiration", System.currentTimeMillis() / 1000 + 3600));
        } else if ("DynamoDB_20120810.Scan".equals(target)) {
            return scan(new JSONObject(body));
        }
        throw new UnsupportedOperationException("no handler for " + target);
    }

    /** A scan with no filter, or with one "name = :value" filter, where name may be a #placeholder. */
    private JSONObject scan(JSONObject request) throws Exception {
        JSONArray items = tables.optJSONArray(request.getString("TableName"));
        // A table absent from the seed scans as empty, whereas DynamoDB answers
        // ResourceNotFoundException.
        if (items == null) items = new JSONArray();
        String attribute = null;
        String wanted = null;
        String filter = request.optString("FilterExpression", "");
        if (!filter.isEmpty()) {
            Matcher m = EQUALS.matcher(filter);
            // Only one equality is understood; DynamoDB also allows AND, OR, other comparisons and
            // functions, which fail here with 400.
            if (!m.matches()) throw new IllegalArgumentException("unsupported filter: " + filter);
            attribute = m.group(1).startsWith("#")
                    ? request.getJSONObject("ExpressionAttributeNames").getString(m.group(1)) : m.group(1);
            wanted = request.getJSONObject("ExpressionAttributeValues").getJSONObject(m.group(2)).toString();
        }
        JSONArray hits = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i); // a value such as {"S":"x"} has one key, so toString() compares
            // Values match only as identical JSON text, so {"N":"1"} misses {"N":"1.0"}, which
            // DynamoDB compares as equal numbers.
            if (attribute == null || (item.has(attribute) && item.getJSONObject(attribute).toString().equals(wanted))) {
                hits.put(item);
            }
        }
        // Limit, ProjectionExpression and paging are ignored: all hits come in one reply without
        // LastEvaluatedKey, whereas DynamoDB stops a scan page at 1 MB.
        return new JSONObject().put("Items", hits).put("Count", hits.length()).put("ScannedCount", items.length());
    }

    @Override
    public void close() {
        server.stop(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(previousDefault);
    }
}
