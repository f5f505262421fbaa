package com.veldelor.grab.api.api;

/**
 * A response whose envelope code is not OK, carried as an error. The code is kept as an int so
 * callers can compare it with numeric codes such as 1017; a non-numeric code becomes -1.
 */
public class ResponseException extends RuntimeException {
    public final int code;
    public final String message;

    public ResponseException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public ResponseException(String code, String message) {
        this(parseCode(code), message);
    }

    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
