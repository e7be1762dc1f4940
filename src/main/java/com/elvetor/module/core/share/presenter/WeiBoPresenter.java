/*
 * Offers a static lookup for a microblog share presenter. The getter always returns null, so
 * callers must handle a null result.
 */
package com.elvetor.module.core.share.presenter;

/**
 * Holder of a share in progress through the microblog platform's SDK (see ShareIml.sinaShare).
 * That SDK is not part of this build, so no such share is ever in progress.
 */
public class WeiBoPresenter {

    /**
     * Always null: no such share can be in progress.
     */
    public static WeiBoPresenter getWeiBoPresenter() {
        return null;
    }
}
