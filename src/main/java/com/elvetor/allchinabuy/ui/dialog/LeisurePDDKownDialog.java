/*
 * Shows a centered notice dialog with two WebViews, a title and a body, filled with HTML from
 * string literals chosen by the app language. The constructor inflates the layout and sizes the
 * window to the full screen width. It then calls init, which wires the title's touch filter and
 * the dismiss image, and loads both pages. Chinese gets the Chinese markup and every other
 * language gets the English markup. Tapping the dismiss image cancels the dialog and destroys both
 * WebViews, so each instance is meant to be shown only until that button is used.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.ScreenUtils;
import com.elvetor.module.core.LanguageManager;

/**
 * Shares its layout resource and window setup with LeisureWeiDianKownDialog; the two classes
 * differ only in where the HTML comes from.
 */
public class LeisurePDDKownDialog extends Dialog {

    /**
     * Holds the context passed to the constructor; it is assigned after the window setup, just
     * before init runs.
     */
    private Context mContext;

    /**
     * All setup runs eagerly, so the views exist and their pages start loading when the object is
     * constructed, before show is called.
     */
    public LeisurePDDKownDialog(Context context) {
        // The theme supplies the base window look, and the width, height and gravity set below
        // override its layout values.
        super(context, R.style.MyDialogStyleBottom);
        // The layout must be inflated first, because init's findViewById calls find nothing until
        // a content view is set.
        setContentView(getLayoutId());
        // The params are read, edited and written back, and it is the setAttributes call that
        // applies the edits to the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Uses the full device width in pixels, so a 1080 px wide screen gives a 1080 px wide
        // dialog; any side margins must come from the layout itself.
        lp.width = ScreenUtils.getScreenWidth(context);      /*设置宽度*/
        // The height follows the measured content instead of filling the screen.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Gravity is set after the theme is applied, so the dialog is centered whatever position
        // the theme's name suggests.
        getWindow().setGravity(Gravity.CENTER);

        mContext = context;
        // init must come after setContentView because it looks up views in the inflated layout.
        init();
    }

    /**
     * This is an overridable hook for the content layout, and the constructor calls it before any
     * subclass field initializers have run.
     */
    protected int getLayoutId() {
        // LeisureWeiDianKownDialog uses this same layout, so both classes depend on the ids that
        // init looks up.
        return R.layout.dialog_wei_dian_need_kown;
    }


    /**
     * Both WebViews are local variables captured by the dismiss lambda, which is how that handler
     * can release them later.
     */
    private void init() {
        // Both ids must exist in the layout as WebViews; a missing id yields null, and the first
        // call on it throws NullPointerException.
        WebView webDescription = findViewById(R.id.tv_wei_dian_dialog_dec);
        WebView webTitle = findViewById(R.id.tv_wei_dian_dialog_title);
        // Swallow move events so the title cannot be scrolled
        webTitle.setOnTouchListener((v, event) -> {
            // Only ACTION_MOVE is consumed, and returning true marks the event handled so the
            // WebView never receives it.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                return true;
            }
            // Down, up and all other actions return false and reach the WebView's own handling, so
            // taps on the title still work.
            return false;
        });
        // The dismiss image is the only path in this class that destroys the WebViews; other ways
        // of closing the dialog leave them alive.
        findViewById(R.id.img_dismiss).setOnClickListener((v) -> {
            // cancel is called before the views are torn down, so the window is dismissed first.
            cancel();
            // A destroyed WebView cannot load content again, and init is only called from the
            // constructor, so this instance cannot show its text again.
            webDescription.destroy();
            webTitle.destroy();
        });
        // Starts as an empty string and is replaced in both branches below.
        String content = "";
        // Any language for which isChinese returns false falls to the English branch.
        if (LanguageManager.isChinese()) {
            // This is fixed Chinese HTML with inline font, color and alignment markup, and the
            // body WebView renders it as given.
            content = "<div align=\\\"left\\\"><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">（本代购服务由</font></font><font color=\\\"#F4B183\\\">Superbuy</font><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">协助用户向拼多多卖家购买用户指定的商品，拼多多的商品质量与</font></font><font color=\\\"#F4B183\\\">Superbuy</font><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">无关，用户需要谨慎选择商品并自行承担风险）</font><br></font></div><div align=\\\"left\\\"><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">一、</font></font></b><b><font style=\\\"font-size: 10.5pt\\\">Superbuy </font></b><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">拼多多代购服务声明</font></font></b></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">采购服务：</font></b><font face=\\\"宋体\\\">下单后由</font>Superbuy <font face=\\\"宋体\\\">高级业务员负责购买。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">到货质检：</font></b><font face=\\\"宋体\\\">我们免费提供常规外观检测服务，以及付费增值服务，可根据需要进行选择。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">仓储服务：</font></b><font face=\\\"宋体\\\">商品入库后可以于华南仓免费暂存</font>90<font face=\\\"宋体\\\">天，香港仓免费暂存</font>30<font face=\\\"宋体\\\">天。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">代购服务费：</font></b><font face=\\\"宋体\\\">订单金额的10%</font></div><br><div align=\\\"left\\\"><font color=\\\"#F4B183\\\"><font face=\\\"宋体\\\">特别注意：支持退换货，其中服务费退款问题，如因卖家原因或不可抗力取消订单，服务费可退；如因自身原因退单，服务费不退。</font></font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">二、</font></font></b><b><font style=\\\"font-size: 10.5pt\\\">Superbuy </font></b><b><font face=\\\"宋体\\\"><font style=\\\"font-size: 10.5pt\\\">拼多多代购免责声明</font></font></b></div><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">需要拼团</font></b><font face=\\\"宋体\\\">：</font></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">此类商品在拼多多下单后24小时内满足商家要求人数，即可拼团成功。不需要拼团可改价并支付单独购买金额，店铺新客优惠价可能无法支持。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">敏感商品：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">含有精油、护理液、润滑剂、电池、胶水等敏感物品，为了保证您的正常寄送，我们将会为您取出，由此产生的风险需要您自行承担。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">海关政策：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">含仿牌、大量液体粉末、带电商品、食品药品等可能会受限于海关政策存在一定的寄送风险。如由于上述风险而产生的后果，</font>Superbuy<font face=\\\"宋体\\\">不负责清关且不承担相关法律责任。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">易折损品：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">含有陶瓷玻璃类制品、形状不规则商品（雨刮器、汽车挡板等）等，商品在运输途中辗转多次，可能会造成商品磨损、破碎，请您谨慎购买。我们保证商品从</font>Superbuy<font face=\\\"宋体\\\">仓库发货时的完整性，但是如商品在寄送过程中发生损坏，并被物流定为易碎品，由此产生的损失需您自行承担。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">无法专业验货：</font></b></div><div align=\\\"left\\\"><font face=\\\"宋体\\\">商品到货后</font>Superbuy<font face=\\\"宋体\\\">仅能为您提供常规的外观检验。</font>Superbuy<font face=\\\"宋体\\\">无法把控商品质量，由此产生的风险需要您自行承担。</font></div><br><div align=\\\"left\\\"><b><font face=\\\"宋体\\\">请您务必仔细阅读以上条款，</font>Superbuy</b><b><font face=\\\"宋体\\\">保留全部解释权！</font></b></div><br>";


        } else {
            // This is the English body in paragraph markup with word-processor class and style
            // attributes, loaded the same way as the Chinese text.
            content = "<p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\" style=\\\"color:#F4B183;mso-themecolor:accent2;mso-themetint:153;mso-style-textfill-fill-color:#F4B183;mso-style-textfill-fill-themecolor:accent2;mso-style-textfill-fill-alpha:100.0%;mso-style-textfill-fill-colortransforms:\"lumm=60000 lumo=40000\"\\\">(Superbuy only helps purchase products from Pinduoduo for you. Superbuy will not be liable for any quality problems or risks associated with the products themselves. Please choose the products carefully at your own risk.)<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\" style=\\\"mso-bidi-font-size:10.5pt\\\">1. Superbuy Statement on Shopping Agent Service for Pinduoduo<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Purchasing Service:</span></b><span lang=\\\"EN-US\\\">Senior Superbuy agents will purchase for you after receiving your order;<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Quality Inspection: </span></b><span lang=\\\"EN-US\\\">Superbuy provides standard appearance inspection for free, and you can choose value-added services as needed at your expense;<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Warehousing Serive:</span></b><span lang=\\\"EN-US\\\"> Products will be shipped to Guangdong Warehouse for free storage of 90 days, and for those shipped to Hong Kong Warehouse, a 30-day free storage will be provided;<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Service Fee: </span></b><span lang=\\\"EN-US\\\">10% of the order amount;<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\" style=\\\"color:#F4B183;mso-themecolor:accent2;mso-themetint:153;mso-style-textfill-fill-color:#F4B183;mso-style-textfill-fill-themecolor:accent2;mso-style-textfill-fill-alpha:100.0%;mso-style-textfill-fill-colortransforms: \"lumm=60000 lumo=40000\"\\\">Kindly Reminder: Return & Exchange is supported. If the order is cancelled due to reasons attributable to the seller or Force Majeure, the service fee will be refunded; if the order is cancelled due to reasons attributable to you, the service fee will not be refunded.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">2.Disclaimer<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Group Purchasing:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">This type of product can be successfully assembled as Group Purchasing by meeting the required number of users within 24 hours after placing an order with Pinduoduo. Product price can be modified and the purchasing amount can be paid directly if no need to join the Group Purchasing activity. The discount price for new customers in the store may be unavailable.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Sensitive Products:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">We will remove sensitive products like essential oil, solutions, lubricants, and glues from your parcel so that other products can still be shipped. You will be responsible for any possible loss.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Customs Policy:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">Counterfeits, large quantities of powder or liquid, electrical products, drugs, and food are restricted by the customs policy. If your parcel is confiscated by the customs, Superbuy will not be responsible for the customs clearance and any legal consequences.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Fragile Products:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">Fragile products like glasses, ceramics or products with irregular shapes (car wipers, car aprons, etc.) might be damaged during transport. We will ensure the product is intact when shipped from Superbuy warehouse, however, if it is damaged during transport while being considered as a fragile product by the logistics provider, we will not be liable for your loss.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Limited Quality Inspection:<o:p></o:p></span></b></p><p class=\\\"MsoNormal\\\"><span lang=\\\"EN-US\\\">We will check the appearance of the product after it is delivered to the warehouse, however, product quality is beyond our control, and you will be responsible for any possible loss arising from this.<o:p></o:p></span></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\"><o:p> </o:p></span></b></p><p class=\\\"MsoNormal\\\"><b style=\\\"mso-bidi-font-weight:normal\\\"><span lang=\\\"EN-US\\\">Please read the above rules carefully. Superbuy reserves the right of final interpretation.<o:p></o:p></span></b></p><br>";


        }
        String title="";
        // Uses the same language test as the body, so the title and body appear in the same
        // language.
        if (LanguageManager.isChinese()) {
            title = "<div align=\"left\"><b><font style=\"font-size: 12.0pt\">Superbuy</font></b><b><font face=\"宋体\"><font style=\"font-size: 12.0pt\"> 拼多多代购声明</font></font></b></div>";
        }else {
            title ="<p class=\"MsoNormal\"><b style=\\\"mso-bidi-font-weight:normal\"><span lang=\"EN-US\" style=\"font-size:12.0pt\">Superbuy Statement Regarding Shopping Agent Service for Pinduoduo<o:p></o:p></span></b></p>" ;
        }
        // The StringUtil.isEmpty guard means a skipped load leaves that WebView blank.
        if (!StringUtil.isEmpty(title)) {
            // With a null base URL the page has no origin for resolving relative links or
            // resources, and the UTF-8 argument sets how the Chinese characters are decoded.
            webTitle.loadDataWithBaseURL(null, title, "text/html","UTF-8", null);
        }
        if (!StringUtil.isEmpty(content)) {
            // The body goes through the same empty check and loading call as the title.
            webDescription.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }


}
