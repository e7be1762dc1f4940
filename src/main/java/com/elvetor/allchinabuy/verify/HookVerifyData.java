/*
 * Single-method callback that hands one String of data to its implementer.
 */
package com.elvetor.allchinabuy.verify;

public interface HookVerifyData {
    void successData(String data);
}
