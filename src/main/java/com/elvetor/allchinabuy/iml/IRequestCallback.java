/*
 * Callback that reports only whether a request succeeded.
 */
package com.elvetor.allchinabuy.iml;

/**
 * Outcome of a request whose answer carries nothing the caller needs.
 */
public interface IRequestCallback {

    void onSuccess();

    void onError();
}
