/*
 * Sends Timber log calls to an SLF4J logger, skipping verbose ones and writing each other message
 * as the tag, a colon and the text at the matching level.
 */
package com.dorredor.util;

import android.util.Log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import timber.log.Timber;

public class FileLoggingTree extends Timber.DebugTree {
    static Logger mLogger = LoggerFactory.getLogger("justmi_log");


    @Override
    protected void log(int priority, String tag, String message, Throwable t) {

        // Verbose output is dropped before the content string is built.
        if (priority == Log.VERBOSE) {
            return;
        }

        String content = tag + ": " + message;

        switch (priority) {
            case Log.DEBUG:
                mLogger.debug(content);
                break;
            case Log.INFO:
                mLogger.info(content);
                break;
            case Log.WARN:
                mLogger.warn(content);
                break;
            case Log.ERROR:
                mLogger.error(content);
                break;
            // Priorities without a case, such as ASSERT, are dropped, and the Throwable is never
            // passed on.
            default:
                break;
        }
    }


}
