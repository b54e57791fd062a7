package com.ixravik.ergdata;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * The web service's address. The code's hosts are the defaults; when the system property
 * {@code ergdata.server} names a server (e.g. {@code http://127.0.0.1:8080}, the web-service
 * stand-in), every host goes to that server instead, with the path kept (the paths of the
 * different hosts don't overlap).
 */
public final class ServerUrl {
    public static final String PROPERTY = "ergdata.server";

    private ServerUrl() {
    }

    /** The server that replaces every host, without a trailing slash, or null to keep the code's hosts. */
    public static String server() {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return null;
        }
        server = server.trim();
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    /** The url as given, or with its scheme and host replaced by the set server. */
    public static String of(String url) {
        String server = server();
        int schemeEnd = url.indexOf("://");
        if (server == null || schemeEnd < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', schemeEnd + 3);
        return pathStart < 0 ? server : server + url.substring(pathStart);
    }

    /**
     * For services that name an absolute URL in their annotations (FirmwareService): the retrofit
     * as given, or, when a server is set, one whose client sends every request to that server.
     */
    public static Retrofit redirect(Retrofit retrofit) {
        if (server() == null || !(retrofit.callFactory() instanceof OkHttpClient)) {
            return retrofit;
        }
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl url = HttpUrl.get(of(request.url().toString()));
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                })
                .build();
        return retrofit.newBuilder().client(client).build();
    }
}
