// Stand-in for the framework's base exception, which can't be had here: only what this project uses.
package com.ai.abc.exception;

public class BaseException extends RuntimeException {

    public BaseException(String message) {
        super(message);
    }
}
