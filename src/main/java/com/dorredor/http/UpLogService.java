package com.dorredor.http;

/**
 * Calls to the log host (ApiConfig.UPLOG_HOST_URL, the config's "log" host). No screen sends
 * logs yet, so it declares no calls.
 */
public interface UpLogService {
}
