/*
 * Checked exception that carries the cause of a failed key parse or a failed encryption.
 */
package com.landaria.echatsdk.core.utils.aes;

public class AesException extends Exception {
    public AesException(String message, Throwable cause) {
        super(message, cause);
    }
}
