/*
 * Sends one HTTP GET through HttpURLConnection and reads the whole response body into memory,
 * decoding it as UTF-8.
 */
package com.easefun.starcrash;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    // GETs url, with params as its query when not empty; throws when the request fails.
    public static String httpGet(String url, String params) throws IOException {
        URL getUrl = new URL(params.isEmpty() ? url : url + "?" + params);
        HttpURLConnection huc = (HttpURLConnection) getUrl.openConnection();
        // getInputStream throws for a 4xx or 5xx status, so such responses reach the caller as an
        // IOException.
        InputStream in = huc.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bs = new byte[1024];
        int len;
        while ((len = in.read(bs)) != -1) {
            out.write(bs, 0, len);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
