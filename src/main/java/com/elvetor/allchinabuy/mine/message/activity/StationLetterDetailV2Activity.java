/*
 * Shows one message passed in the launching Intent and decides where it leads. initData reads the
 * MessageBean.ListBean stored under MESSAGE_BEAN and closes the screen with a toast if it is
 * absent. Otherwise refreshUI fills the title, time, body and first picture, then calls jumLogic.
 * jumLogic branches on goods_sale, type, flag, item_type, Exhibition, jump and notify_info. It
 * either starts another screen straight away or reveals the hidden link text and gives it a click
 * handler. A reply screen started with request code 100 makes onActivityResult post an EventBean
 * on the EventBus.
 */
package com.elvetor.allchinabuy.mine.message.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.message.MessageBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.mine.coupons.activity.CouponsActivityV2;
import com.elvetor.allchinabuy.mine.expert.activity.ExpertServiceDetailActivity;
import com.elvetor.allchinabuy.mine.order.activity.OrderActivity;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.utils.ToastUtils;
import com.elvetor.allchinabuy.utils.business.IntentFactory;
import com.elvetor.module.core.base.GlobalData;
import com.elvetor.module.core.base.SuperBuyBaseActivity;
import com.elvetor.module.core.bean.EventBean;

import org.greenrobot.eventbus.EventBus;

public class StationLetterDetailV2Activity extends SuperBuyBaseActivity {

    /**
     * Intent extra key under which the caller must put a serializable MessageBean.ListBean; it is
     * public static but not final, so any code can reassign it.
     */
    public static String MESSAGE_BEAN = "messageBean";

    /**
     * Set once in initData and read afterwards by refreshUI, jumLogic and every click lambda,
     * which reach it through the activity rather than a captured copy.
     */
    private MessageBean.ListBean bean;

    private TextView mTvTitle;
    private TextView mTvTime;
    private TextView mTvLink;
    private TextView mTvContent;
    private ImageView mIvPicture;

    @Override
    protected int setView() {
        return R.layout.activity_station_letter;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTvTitle = findViewById(R.id.tv_station_title);
        mTvTime = findViewById(R.id.tv_station_time);
        mTvLink = findViewById(R.id.tv_station_link);
        // The link starts hidden, and only jumLogic branches that find a target make it visible,
        // so a message with nothing to open shows no link.
        mTvLink.setVisibility(View.GONE);
        mTvContent = findViewById(R.id.tv_statoin_content);
        mIvPicture = findViewById(R.id.iv_station_img);
    }

    @Override
    protected void initData() {
        mTitleBar.setTitleText(getResources().getString(R.string.detail));
        // getSerializableExtra returns null when the key is missing, which the check below
        // handles; a value of another type under this key would fail the cast instead.
        bean = (MessageBean.ListBean) getIntent().getSerializableExtra(MESSAGE_BEAN);
        if (bean == null) {
            ToastUtils.showToast(this, R.string.data_detail_fail_remind);
            // finish alone does not stop this method, so the return is what keeps refreshUI from
            // reading a null bean.
            finish();
            return;
        }

        refreshUI();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Runs once, from initData, after bean is known to be non-null; each field's view is shown or
     * hidden according to whether that field has data.
     */
    private void refreshUI() {
        mTvTitle.setText(bean.summary);

        // add_time is taken as seconds since the epoch, with 0 meaning no time; the 1000L factor
        // turns it into milliseconds in long arithmetic, even if add_time is an int.
        if (bean.add_time != 0) {
            mTvTime.setVisibility(View.VISIBLE);

            // Both instants are formatted to yyyy-MM-dd through the same DateUtil.getChinaTime
            // call, so they compare in one time zone. A message from earlier the same day shows
            // only its hours and minutes, such as 09:30; an older one shows its date string.
            String nowDate = DateUtil.getChinaTime("yyyy-MM-dd", System.currentTimeMillis());
            String messageDate = DateUtil.getChinaTime("yyyy-MM-dd", bean.add_time * 1000L);
            if (nowDate.equals(messageDate)) {
                mTvTime.setText(DateUtil.getChinaTime("HH:mm", bean.add_time * 1000L));
            } else {
                mTvTime.setText(messageDate);
            }
        } else {
            mTvTime.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(bean.detail_desc)) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(bean.detail_desc);
        } else {
            mTvContent.setVisibility(View.GONE);
        }

        // Only when ArrayUtil.hasData reports data is index 0 read; any pictures after the first
        // are never shown.
        if (ArrayUtil.hasData(bean.pics)) {
            mIvPicture.setVisibility(View.VISIBLE);
            DdtImageLoader.loadImage(mIvPicture, bean.pics.get(0), 0, 200, R.drawable.bg_e5);
        } else {
            mIvPicture.setVisibility(View.GONE);
        }

        // Called last so the fields are already filled; some branches start another activity at
        // once, so opening this screen can forward the user straight on.
        jumLogic();

    }

    /**
     * Priority is goods_sale first, then type 22, type 17, then every other type. Within a branch,
     * item_type 1, 2 or 4 links to order detail by order_no and 5 or 6 to package detail by
     * packageId. An empty id leaves the link hidden.
     */
    private void jumLogic() {
        // Concatenating with "" turns the field into a String whatever its type; a null becomes
        // "null", which never matches "1".
        if ("1".equals("" + bean.goods_sale)) {
            Intent intent = new Intent(this, AdvisoryDetailActivity.class);
            intent.putExtra("aboutType", "1");
            intent.putExtra("subType", "101");
            intent.putExtra("item_no", bean.item_no);
            startActivity(intent);
            // Returning here skips every other rule, so a goods_sale message never shows the link.
            return;
        }

        // Same string conversion as above, so the type comparisons below work on text and a null
        // type falls to the last branch.
        String msgType = "" + bean.type;
        if ("22".equals(msgType)) {
            String flag = bean.flag;
            if ("1".equals(flag)) {
                String item_type = bean.item_type;
                if ("1".equals(item_type) || "2".equals(item_type) || "4".equals(item_type)) {
                    String orderNo = bean.order_no;
                    if (!StringUtil.isEmpty(orderNo)) {
                        mTvLink.setVisibility(View.VISIBLE);
                        // orderNo is an effectively final local captured by the lambda, so the
                        // click uses the value read now.
                        mTvLink.setOnClickListener(v -> JumpManager.gotoOrderDetial(StationLetterDetailV2Activity.this, orderNo));
                    }
                } else if ("5".equals(item_type) || "6".equals(item_type)) {//组包单
                    String packageId = bean.packageId;
                    if (!StringUtil.isEmpty(packageId)) {
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> JumpManager.goPackageDetail(StationLetterDetailV2Activity.this, packageId));
                    }
                }
            } else if ("2".equals(flag)) {
                // Under type 22, flag "2" opens the OrderActivity screen immediately instead of
                // offering a link.
                OrderActivity.goPreExpressInstance(this);
            }

        } else if ("17".equals(msgType)) {
            String flag = bean.flag;
            // Type 17 routes flags 1 and 2 by item_type exactly as type 22 does for flag 1.
            if ("1".equals(flag) || "2".equals(flag)) {
                String item_type = bean.item_type;
                if ("1".equals(item_type) || "2".equals(item_type) || "4".equals(item_type)) {
                    String orderNo = bean.order_no;
                    if (!StringUtil.isEmpty(orderNo)) {
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> JumpManager.gotoOrderDetial(StationLetterDetailV2Activity.this, orderNo));
                    }
                } else if ("5".equals(item_type) || "6".equals(item_type)) {//组包单
                    String packageId = bean.packageId;
                    if (!StringUtil.isEmpty(packageId)) {
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> JumpManager.goPackageDetail(StationLetterDetailV2Activity.this, packageId));
                    }
                }
            } else if ("3".equals(flag) && "0".equals(bean.Exhibition)) {//0可以跳
                // A switch on a null String throws NullPointerException, so a null jump is mapped
                // to "" and falls to default.
                String jump = bean.jump == null ? "" : bean.jump;
                switch (jump) {
                    case "1":
                        String item_type = bean.item_type;
                        if ("1".equals(item_type) || "2".equals(item_type) || "4".equals(item_type)) {
                            String orderNo = bean.order_no;
                            if (!StringUtil.isEmpty(orderNo)) {
                                mTvLink.setVisibility(View.VISIBLE);
                                mTvLink.setOnClickListener(v -> JumpManager.gotoOrderDetial(StationLetterDetailV2Activity.this, orderNo));
                            }
                        } else if ("5".equals(item_type) || "6".equals(item_type)) {//组包单
                            String packageId = bean.packageId;
                            if (!StringUtil.isEmpty(packageId)) {
                                mTvLink.setVisibility(View.VISIBLE);
                                mTvLink.setOnClickListener(v -> JumpManager.goPackageDetail(StationLetterDetailV2Activity.this, packageId));
                            }
                        }
                        break;
                    case "2":
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> {
                            //跳转客服回复
                            Intent intent = new Intent(this, CustomerServiceMsgReplyActivity.class);
                            intent.putExtra("data", JSON.toJSONString(bean));
                            // Request code 100 is the one onActivityResult checks. The bean is
                            // sent as a fastjson string under "data" rather than as a Serializable
                            // extra.
                            startActivityForResult(intent, 100);
                        });
                        break;
                    case "3":
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> {
                            OrderActivity.goPreExpressInstance(StationLetterDetailV2Activity.this);
                        });
                        break;
                    case "6":
                        // Case 6 shows the link only when new_type equals 10022; any other
                        // new_type leaves it hidden.
                        if (bean.new_type == 10022) {
                            //优惠券
                            mTvLink.setVisibility(View.VISIBLE);
                            mTvLink.setOnClickListener(v -> {
                                Intent intent = new Intent(this, CouponsActivityV2.class);
                                startActivity(intent);
                            });
                        }
                        break;
                    case "11":
                        mTvLink.setVisibility(View.VISIBLE);
                        mTvLink.setOnClickListener(v -> {
                            Intent intent = new Intent(this, ExpertServiceDetailActivity.class);
                            // The detail screen receives trade_no under the "data" key.
                            intent.putExtra("data", bean.trade_no);
                            startActivity(intent);
                        });
                        break;
                    default:
                        break;
                }
            }

        } else {
            // For all other types a positive notify_info.sub_type takes precedence over the jump
            // field. Sub_type 105 opens the advisory screen with aboutType 2, and 109 or 110 with
            // aboutType 3, each straight away. Any other positive sub_type does nothing.
            if (bean.notify_info != null && bean.notify_info.sub_type > 0) {
                if (bean.notify_info.sub_type == 105) {
                    Intent intent = new Intent(this, AdvisoryDetailActivity.class);
                    // about_id is turned into a String by concatenation before being put in the
                    // extra.
                    intent.putExtra("orderId", bean.notify_info.about_id + "");
                    intent.putExtra("aboutType", "2");
                    intent.putExtra("subType", "105");
                    startActivity(intent);
                } else if (bean.notify_info.sub_type == 110) {
                    Intent intent = new Intent(this, AdvisoryDetailActivity.class);
                    intent.putExtra("orderId", bean.notify_info.about_id + "");
                    intent.putExtra("aboutType", "3");
                    intent.putExtra("subType", "110");
                    startActivity(intent);
                } else if (bean.notify_info.sub_type == 109) {
                    Intent intent = new Intent(this, AdvisoryDetailActivity.class);
                    intent.putExtra("orderId", bean.notify_info.about_id + "");
                    intent.putExtra("aboutType", "3");
                    intent.putExtra("subType", "109");
                    startActivity(intent);
                }
            } else {
                // Same jump switch as type 17 flag 3, with one extra case, 7, which opens bean.url
                // in a web view.
                if ("0".equals(bean.Exhibition)) {//0可以跳
                    String jump = bean.jump == null ? "" : bean.jump;
                    switch (jump) {
                        case "1":
                            String item_type = bean.item_type;
                            if ("1".equals(item_type) || "2".equals(item_type) || "4".equals(item_type)) {

                                String orderNo = bean.order_no;
                                if (!StringUtil.isEmpty(orderNo)) {
                                    mTvLink.setVisibility(View.VISIBLE);
                                    mTvLink.setOnClickListener(v -> JumpManager.gotoOrderDetial(StationLetterDetailV2Activity.this, orderNo));
                                }
                            } else if ("5".equals(item_type) || "6".equals(item_type)) {//组包单
                                String packageId = bean.packageId;
                                if (!StringUtil.isEmpty(packageId)) {
                                    mTvLink.setVisibility(View.VISIBLE);
                                    mTvLink.setOnClickListener(v -> JumpManager.goPackageDetail(StationLetterDetailV2Activity.this, packageId));
                                }
                            }

                            break;
                        case "2":
                            mTvLink.setVisibility(View.VISIBLE);
                            mTvLink.setOnClickListener(v -> {
                                //跳转客服回复
                                Intent intent = new Intent(this, CustomerServiceMsgReplyActivity.class);
                                intent.putExtra("data", JSON.toJSONString(bean));
                                startActivityForResult(intent, 100);
                            });
                            break;
                        case "3":
                            mTvLink.setVisibility(View.VISIBLE);
                            mTvLink.setOnClickListener(v -> {
                                OrderActivity.goPreExpressInstance(StationLetterDetailV2Activity.this);
                            });
                            break;
                        case "6":
                            if (bean.new_type == 10022) {
                                //优惠券
                                mTvLink.setVisibility(View.VISIBLE);
                                mTvLink.setOnClickListener(v -> {
                                    Intent intent = new Intent(this, CouponsActivityV2.class);
                                    startActivity(intent);
                                });
                            }
                            break;
                        case "7":
                            //跳转H5
                            if (!StringUtil.isEmpty(bean.url)) {
                                mTvLink.setVisibility(View.VISIBLE);
                                mTvLink.setOnClickListener(v -> {
                                    startActivity(IntentFactory.getWebViewIntent(this, null, bean.url));
                                });
                            }
                            break;
                        case "11":
                            mTvLink.setVisibility(View.VISIBLE);
                            mTvLink.setOnClickListener(v -> {
                                Intent intent = new Intent(this, ExpertServiceDetailActivity.class);
                                intent.putExtra("data", bean.trade_no);
                                startActivity(intent);
                            });
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code RESULT_SUCCESS from the reply screen posts an EventBean of type 11 on the default
        // EventBus. Any other result posts nothing.
        if (requestCode == 100 && resultCode == GlobalData.RESULT_SUCCESS) {
            EventBean eventBean = new EventBean();
            eventBean.setType(11);
            EventBus.getDefault().post(eventBean);
        }
    }
}
