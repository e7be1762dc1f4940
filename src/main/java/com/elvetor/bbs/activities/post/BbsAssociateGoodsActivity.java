package com.elvetor.bbs.activities.post;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Goods linked to a community post.
 */
public class BbsAssociateGoodsActivity extends BaseSwipeBackActivity {
}
