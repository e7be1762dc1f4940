/*
 * Builds the six fixed sections of the business service page as a RecyclerView, with one view type
 * per row position. getItemViewType maps positions 0 to 4 onto ITEM1 to ITEM5 and every later
 * position onto the footer type, and onCreateViewHolder inflates the matching layout. Each holder
 * sets up its listeners and initial state in its init block, so that work runs once per created
 * holder and onBindViewHolder has nothing to do. The inner holders use the adapter's context and
 * caseList directly. Two of them drive ViewPagers whose page-dot indicators are built first and
 * then refreshed on every page selection.
 */
package com.elvetor.allchinabuy.ui.adapter.business

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elvetor.allchinabuy.R
import com.elvetor.allchinabuy.model.config.UrlConfig
import com.elvetor.allchinabuy.model.manager.UnionManager
import com.elvetor.allchinabuy.model.manager.jump.JumpManager
import com.elvetor.allchinabuy.ui.activity.service.law.LawServiceActivity
import com.elvetor.allchinabuy.ui.dialog.BukyDropIntroduceDialog
import com.elvetor.allchinabuy.ui.dialog.BusinessSolutionDialog
import com.elvetor.allchinabuy.util.resource.ResourceUtil
import com.elvetor.allchinabuy.utils.business.IntentFactory

/**
 * Adapter for the fixed sections of the business service page
 */
class BusinessRvAdapter(val context: Context, var caseList:ArrayList<View>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type constants run from 1 to 6, one above the row position. ITEM6 is never compared
     * directly: onCreateViewHolder treats any type other than 1 to 5 as the footer.
     */
    private val ITEM1 = 1
    private val ITEM2 = 2
    private val ITEM3 = 3
    private val ITEM4 = 4
    private val ITEM5 = 5
    private val ITEM6 = 6

    /**
     * Each layout is inflated with the parent but attachToRoot false. The parent's layout params
     * still apply, and the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return if (viewType == ITEM1) {
            Item1ViewHolder(layoutInflater.inflate(R.layout.business_recycle_cooperative_item, parent, false))
        } else if (viewType == ITEM2) {
            Item2ViewHolder(layoutInflater.inflate(R.layout.business_recycle_service_characteristic, parent, false))
        } else if (viewType == ITEM3) {
            Item3ViewHolder(layoutInflater.inflate(R.layout.business_recycle_resolve, parent, false))
        } else if (viewType == ITEM4) {
            Item4ViewHolder(layoutInflater.inflate(R.layout.business_recycle_star_product, parent, false))
        } else if (viewType == ITEM5) {
            Item5ViewHolder(layoutInflater.inflate(R.layout.business_recycle_case_item, parent, false))
        } else {
            FooterViewHolder(layoutInflater.inflate(R.layout.business_recycle_bottom_item, parent, false))
        }

    }

    /**
     * Fixed at six rows, one per section. The size of caseList does not change it, because the
     * case views live inside the pager of the single ITEM5 row.
     */
    override fun getItemCount(): Int {
        return 6
    }

    /**
     * Positions 0 to 4 yield type position + 1, and position 5 or any higher one yields ITEM6, the
     * footer. For example, position 3 gives ITEM4, which inflates the star product layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                ITEM1
            }
            1 -> {
                ITEM2
            }
            2 -> {
                ITEM3
            }
            3 -> {
                ITEM4
            }
            4 -> {
                ITEM5
            }
            else -> {
                ITEM6
            }
        }
    }

    /**
     * Nothing is bound per position, because every holder configures itself in init and the rows
     * carry no per-position data. A holder keeps whatever state its listeners last set, such as
     * the highlighted tab in Item1ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * Footer row, whose three listeners are attached once when the holder is created. One calls
     * UnionManager.isUnionUser with the context, one starts LawServiceActivity, and one opens an
     * email through IntentFactory with an empty final argument.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            val linGotoUnionAdvertise = itemView.findViewById<LinearLayout>(R.id.linGotoUnionAdvertise)
            val linLawService = itemView.findViewById<LinearLayout>(R.id.linLawService)
            val tvB2BEmail = itemView.findViewById<TextView>(R.id.tvB2BEmail)
            linGotoUnionAdvertise.setOnClickListener {
                UnionManager.isUnionUser(context)
            }
            linLawService.setOnClickListener {
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
                // context, and no flag is set here. The adapter therefore expects an activity as
                // its context.
                context.startActivity(Intent(context,LawServiceActivity::class.java))
            }
            tvB2BEmail.setOnClickListener {
                IntentFactory.sendEmail(context,"b2b@company.example","")
            }
        }
    }

    /**
     * Three-tab selector. Tapping tvCommerceSeller, tvTransport or tvBusinessType swaps the
     * description text in tvCooperativeObj and restyles the tabs so that only the tapped one is
     * highlighted. init selects no tab, so until the first tap the look comes from the layout XML.
     */
    inner class Item1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCommerceSeller = itemView.findViewById<TextView>(R.id.tvCommerceSeller)
        var tvCooperativeObj = itemView.findViewById<TextView>(R.id.tvCooperativeObj)
        var tvTransport = itemView.findViewById<TextView>(R.id.tvTransport)
        var tvBusinessType = itemView.findViewById<TextView>(R.id.tvBusinessType)
        var imgFirstArrow = itemView.findViewById<ImageView>(R.id.imgFirstArrow)
        var imgSecondArrow = itemView.findViewById<ImageView>(R.id.imgSecondArrow)
        var imgThirdArrow = itemView.findViewById<ImageView>(R.id.imgThirdArrow)
        init {

            // Each listener writes the full state of all three tabs and arrows, not only the
            // changed one, so the result does not depend on which tab was selected before. The
            // tapped tab gets business_blue, alpha 1 and fake bold; the others get txt_black_2,
            // alpha 0.5 and no paint flags.
            tvCommerceSeller.setOnClickListener {
                tvCooperativeObj.setText(R.string.business_service_e_commerce_seller_introduce_tip)
                tvCommerceSeller.setTextColor(ResourceUtil.getColor(R.color.business_blue))
                tvTransport.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvBusinessType.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvCommerceSeller.alpha = 1f
                tvTransport.alpha = 0.5f
                tvBusinessType.alpha = 0.5f
                // Assigning paint.flags replaces the whole flag set rather than adding to it. The
                // selected tab therefore ends with only FAKE_BOLD_TEXT_FLAG, and the others with
                // no flags.
                tvCommerceSeller.paint.flags = Paint.FAKE_BOLD_TEXT_FLAG
                tvTransport.paint.flags = 0
                tvBusinessType.paint.flags = 0

                // Only the arrow under the tapped tab is VISIBLE. The others are INVISIBLE rather
                // than GONE, so they keep their space and the row does not shift.
                imgFirstArrow.visibility = View.VISIBLE
                imgSecondArrow.visibility = View.INVISIBLE
                imgThirdArrow.visibility = View.INVISIBLE
            }

            // Same pattern as the first tab, with the highlight on tvTransport and the second
            // arrow shown.
            tvTransport.setOnClickListener {
                tvCooperativeObj.setText(R.string.business_service_transport_tips)
                tvCommerceSeller.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvTransport.setTextColor(ResourceUtil.getColor(R.color.business_blue))
                tvBusinessType.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvCommerceSeller.alpha = 0.5f
                tvTransport.alpha = 1f
                tvBusinessType.alpha = 0.5f
                tvCommerceSeller.paint.flags = 0
                tvTransport.paint.flags = Paint.FAKE_BOLD_TEXT_FLAG
                tvBusinessType.paint.flags = 0

                imgFirstArrow.visibility = View.INVISIBLE
                imgSecondArrow.visibility = View.VISIBLE
                imgThirdArrow.visibility = View.INVISIBLE

            }

            // Same pattern again, with the highlight on tvBusinessType and the third arrow shown.
            tvBusinessType.setOnClickListener {
                tvCooperativeObj.setText(R.string.business_service_business_trade_tips)
                tvCommerceSeller.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvTransport.setTextColor(ResourceUtil.getColor(R.color.txt_black_2))
                tvBusinessType.setTextColor(ResourceUtil.getColor(R.color.business_blue))
                tvCommerceSeller.alpha = 0.5f
                tvTransport.alpha = 0.5f
                tvBusinessType.alpha = 1f
                tvCommerceSeller.paint.flags = 0
                tvTransport.paint.flags = 0
                tvBusinessType.paint.flags = Paint.FAKE_BOLD_TEXT_FLAG

                imgFirstArrow.visibility = View.INVISIBLE
                imgSecondArrow.visibility = View.INVISIBLE
                imgThirdArrow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Service-feature carousel: a two-page ViewPager built from two inflated layouts, plus a row
     * of page dots. The four images on the second page are dimmed while the first page is
     * selected.
     */
    inner class Item2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var linIndicatorContainer = itemView.findViewById<LinearLayout>(R.id.linIndicatorContainer)
        /**
         * These images come from the second page only. They stay null until init finds them, which
         * is why setImaAlpha uses safe calls.
         */
        var img05:ImageView? = null
        var img06:ImageView? = null
        var img07:ImageView? = null
        var img08:ImageView? = null
        /**
         * The two page views, in order. initIndicator and setIndicator both read its size, so it
         * must be assigned before either of them runs.
         */
        var viewList: List<View>? = null
        init {
            val viewPagerService = itemView.findViewById<ViewPager>(R.id.viewPagerService)

            // The pages are inflated with no parent, so they carry no parent layout params until
            // the pager adapter adds them.
            val mViewOne = LayoutInflater.from(context).inflate(R.layout.layout_business_service_view1, null)
            val mViewTwo = LayoutInflater.from(context).inflate(R.layout.layout_business_service_view2, null)
            img05 = mViewTwo.findViewById(R.id.img_05)
            img06 = mViewTwo.findViewById(R.id.img_06)
            img07 = mViewTwo.findViewById(R.id.img_07)
            img08 = mViewTwo.findViewById(R.id.img_08)
            // Page 0 is selected at start, and onPageSelected does not fire for the initial page,
            // so the dimmed state is applied here directly.
            setImaAlpha(0)
            viewList = listOf(mViewOne, mViewTwo)
            viewPagerService.adapter = BusinessAdapter(viewList!!)
            // With two pages the limit is 2, which keeps both pages alive along with the alpha
            // values set on them.
            viewPagerService.offscreenPageLimit = viewList!!.size
            // Negative margin lets the neighbouring pages peek in
            viewPagerService.pageMargin = -context.resources.getDimensionPixelSize(R.dimen.dm130)
            // Order matters here. initIndicator must add the dots before setIndicator(0) reads
            // them back by child index; otherwise getChildAt returns null and the cast to TextView
            // fails.
            initIndicator()
            setIndicator(0)
            // Only page selection is handled; the scroll callbacks are left empty.
            viewPagerService.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Keeps the image dimming and the dots in step with the page the user lands on.
                override fun onPageSelected(position: Int) {
                    setImaAlpha(position)
                    setIndicator(position)
                }
            })
        }


        /**
         * Sets the four second-page images to alpha 0.3 when position is 0, and to full opacity at
         * any other position. With two pages, position 1 gives alpha 1.
         */
        fun setImaAlpha(position: Int){
            if(position == 0){
                img05?.alpha = 0.3f
                img06?.alpha = 0.3f
                img07?.alpha = 0.3f
                img08?.alpha = 0.3f
            }else{
                img05?.alpha = 1f
                img06?.alpha = 1f
                img07?.alpha = 1f
                img08?.alpha = 1f
            }

        }
        /**
         * Adds one indicator dot per page
         */
        private fun initIndicator() {
            // Creates one square dot per page, dm8 by dm8, all unselected. Every dot after the
            // first gets a left margin of dm8, so two pages give dot, gap, dot. The container is
            // not cleared first, so this is meant to run only once per holder.
            for (i in viewList!!.indices) {
                val textView = TextView(context)
                textView.height = ResourceUtil.getDimen(R.dimen.dm8)
                textView.width = ResourceUtil.getDimen(R.dimen.dm8)
                textView.setBackgroundResource(R.drawable.shape_business_indicator_unselected)
                if (i != 0) {
                    val linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    linearLayoutParams.leftMargin = ResourceUtil.getDimen(R.dimen.dm8)
                    linIndicatorContainer!!.addView(textView, linearLayoutParams)
                } else {
                    linIndicatorContainer!!.addView(textView)
                }
            }
        }

        /**
         * Highlights the indicator dot of the selected page
         *
         * @param position index of the selected page
         */
        fun setIndicator(position: Int) {
            // Resizes every dot on each call. The dot at position becomes dm20 wide with the
            // selected shape, the rest go back to dm8 wide and unselected, and the height stays
            // dm8. For example, position 1 of two makes dot 0 narrow and dot 1 wide.
            for (i in viewList!!.indices) {
                val textView = linIndicatorContainer!!.getChildAt(i) as TextView
                textView.height = ResourceUtil.getDimen(R.dimen.dm8)
                if (i == position) {
                    textView.width = ResourceUtil.getDimen(R.dimen.dm20)
                    textView.setBackgroundResource(R.drawable.shape_business_indicator_selected)
                } else {
                    textView.width = ResourceUtil.getDimen(R.dimen.dm8)
                    textView.setBackgroundResource(R.drawable.shape_business_indicator_unselected)
                }
            }
        }
    }

    /**
     * Solution section with six click targets. The three areas open a BusinessSolutionDialog with
     * the numbers 1, 2 and 3. The three contact texts open an email through IntentFactory, the
     * first two to one address and the third to another, each with an empty final argument.
     */
    inner class Item3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            val relSolutionMethod1 = itemView.findViewById<RelativeLayout>(R.id.relSolutionMethod1)
            val relSolutionMethod2 = itemView.findViewById<RelativeLayout>(R.id.relSolutionMethod2)
            val relSolutionMethod3 = itemView.findViewById<RelativeLayout>(R.id.relSolutionMethod3)
            val tvContactUsFirst = itemView.findViewById<TextView>(R.id.tvContactUsFirst)
            val tvContactUsSecond = itemView.findViewById<TextView>(R.id.tvContactUsSecond)
            val tvContactUsThird = itemView.findViewById<TextView>(R.id.tvContactUsThird)
            relSolutionMethod1.setOnClickListener {
                BusinessSolutionDialog(context,1).show()
            }
            relSolutionMethod2.setOnClickListener {
                BusinessSolutionDialog(context,2).show()
            }
            relSolutionMethod3.setOnClickListener {
                BusinessSolutionDialog(context,3).show()
            }
            tvContactUsFirst.setOnClickListener {
                IntentFactory.sendEmail(context,"b2b@company.example","")
            }
            tvContactUsSecond.setOnClickListener {
                IntentFactory.sendEmail(context,"b2b@company.example","")
            }
            tvContactUsThird.setOnClickListener {
                IntentFactory.sendEmail(context,"sales@company.example","")
            }
        }
    }

    /**
     * Section with two entry points. The area opens BukyDropIntroduceDialog, and the link text
     * opens a web view on the URL from UrlConfig.getBuckdropHomeUrl, with false as the last
     * argument.
     */
    inner class Item4ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            val relBukydropDialog = itemView.findViewById<RelativeLayout>(R.id.relBukydropDialog)
            val tvKnowMoreBukydrop = itemView.findViewById<TextView>(R.id.tvKnowMoreBukydrop)
            relBukydropDialog.setOnClickListener {
                BukyDropIntroduceDialog(context).show()
            }

            tvKnowMoreBukydrop.setOnClickListener {
                JumpManager.goWebView(context,UrlConfig.getBuckdropHomeUrl(),false)
            }
        }

    }

    /**
     * Case carousel whose ViewPager is given the views in the adapter's caseList. The selected
     * case is shown opaque and the others are dimmed to 0.3. Alpha is set on the caseList views
     * themselves, which are the same View objects handed to BusinessAdapter.
     */
    inner class Item5ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned in init before initCaseIndicator runs; the !! checks in the indicator methods
         * rely on that order.
         */
        var linCaseIndicatorContainer: LinearLayout? = null

        init {
            val viewPagerCase = itemView.findViewById<ViewPager>(R.id.viewPagerCase)
            this@Item5ViewHolder.linCaseIndicatorContainer = itemView.findViewById(R.id.linCaseIndicatorContainer)
            viewPagerCase.adapter = BusinessAdapter(caseList)
            // Keeps up to three pages attached on each side of the current one. With four or fewer
            // cases, every case view therefore stays alive.
            viewPagerCase.offscreenPageLimit = 3
            // Uses the same negative margin as the service pager, so neighbouring cases peek in at
            // the sides.
            viewPagerCase.pageMargin = -context.resources.getDimensionPixelSize(R.dimen.dm130)

            // The dots are added first because setCaseIndicator reads them back by index. Page 0
            // is then styled here, because onPageSelected does not fire for the initial page.
            initCaseIndicator()
            setCaseIndicator(0)
            setCaseViewsAlpha(0)
            viewPagerCase.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    setCaseViewsAlpha(position)
                    setCaseIndicator(position)
                }
            })

        }

        /**
         * Adds one indicator dot per case page
         */
        private fun initCaseIndicator() {
            // Adds one dot per caseList entry, counted when the holder is created. An empty list
            // adds no dots and leaves both index loops with nothing to do.
            for (i in caseList.indices) {
                val textView = TextView(context)
                textView.height = ResourceUtil.getDimen(R.dimen.dm8)
                textView.width = ResourceUtil.getDimen(R.dimen.dm8)
                textView.setBackgroundResource(R.drawable.shape_business_indicator_unselected)
                if (i != 0) {
                    val linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    linearLayoutParams.leftMargin = ResourceUtil.getDimen(R.dimen.dm8)
                    linCaseIndicatorContainer!!.addView(textView, linearLayoutParams)
                } else {
                    linCaseIndicatorContainer!!.addView(textView)
                }
            }
        }

        /**
         * Highlights the indicator dot of the selected case page
         *
         * @param position index of the selected page
         */
        fun setCaseIndicator(position: Int) {
            // Reads one child per caseList entry, so the container must hold at least
            // caseList.size dots. If the list grows after initCaseIndicator, getChildAt returns
            // null and the cast fails.
            for (i in caseList.indices) {
                val textView = linCaseIndicatorContainer!!.getChildAt(i) as TextView
                textView.height = ResourceUtil.getDimen(R.dimen.dm8)
                if (i == position) {
                    textView.width = ResourceUtil.getDimen(R.dimen.dm20)
                    textView.setBackgroundResource(R.drawable.shape_business_indicator_selected)
                } else {
                    textView.width = ResourceUtil.getDimen(R.dimen.dm8)
                    textView.setBackgroundResource(R.drawable.shape_business_indicator_unselected)
                }
            }
        }

        /**
         * Shows the selected case view opaque and dims the others
         */
        fun setCaseViewsAlpha(position: Int) {
            // Sets alpha directly on the views the pager shows. For example, with three cases and
            // position 2, views 0 and 1 get 0.3 and view 2 gets 1.
            for (i in caseList.indices) {
                if (position == i) {
                    caseList[i].alpha = 1f
                } else {
                    caseList[i].alpha = 0.3f
                }
            }
        }
    }
}
