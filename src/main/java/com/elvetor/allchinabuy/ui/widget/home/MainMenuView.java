/*
 * Builds a horizontal row of five tab views from one layout, keeps which tab is chosen in
 * mCurrentState and mirrors it into each view's selected state. Taps reach onClick, which finds
 * the tapped view's slot in mItems and hands that slot number to switchItem. switchItem updates
 * the state, redraws through refreshSkin, then tells the callback, first about the tab left and
 * then about the tab chosen. The slot order filled in the constructor is what ties a number to a
 * tab, so notifyChoose and notifyUnChoose must use the same numbering.
 */
package com.elvetor.allchinabuy.ui.widget.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elvetor.allchinabuy.R;

/**
 * The home screen's bottom menu of five tabs: 0 index, 1 discovery, 2 community, 3 cart, 4 mine.
 * Tapping a tab switches to it; the callback hears the tab left and the tab chosen.
 */
public class MainMenuView extends LinearLayout implements View.OnClickListener {

    /**
     * On one switch, exactly one UnChoose call for the old tab comes before one Choose call for
     * the new tab.
     */
    public interface Callback {
        void onIndexChoose();

        void onIndexUnChoose();

        void onDiscoveryChoose();

        void onDiscoveryUnChoose();

        void onCommunityChoose();

        void onCommunityUnChoose();

        void onCartChoose();

        void onCartUnChoose();

        void onMineChoose();

        void onMineUnChoose();
    }

    /**
     * Unread-message dot on the mine tab, hidden until there are unread messages.
     */
    public View mMsgView;

    /**
     * Tab views by slot number; switchItem and both notify methods rely on this slot order.
     */
    private final View[] mItems = new View[5];
    private Callback mCallback;
    /**
     * The index tab is the one shown first.
     */
    private int mCurrentState = 0;

    public MainMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Attaching the layout to this view makes its tabs children here, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_main_menu, this, true);
        mItems[0] = findViewById(R.id.menu_index);
        mItems[1] = findViewById(R.id.menu_discovery);
        mItems[2] = findViewById(R.id.menu_community);
        mItems[3] = findViewById(R.id.menu_cart);
        mItems[4] = findViewById(R.id.menu_mine);
        mMsgView = findViewById(R.id.v_menu_msg);
        for (View item : mItems) {
            item.setOnClickListener(this);
        }
        // Marks the starting tab as selected; no callback can be set yet, so the first tab never
        // gets a Choose call.
        refreshSkin();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the five tab views; a click from any other view matches
        // none and is ignored.
        for (int i = 0; i < mItems.length; i++) {
            if (mItems[i] == v) {
                switchItem(i);
                return;
            }
        }
    }

    /**
     * Chooses a tab; choosing the current tab or an index outside 0..4 does nothing.
     */
    public void switchItem(int index) {
        // Example: the state is 0 and the cart tab is tapped, so index is 3; the state becomes 3,
        // tab 3 is drawn selected, then onIndexUnChoose and onCartChoose run in that order.
        if (index < 0 || index >= mItems.length || index == mCurrentState) {
            return;
        }
        int old = mCurrentState;
        mCurrentState = index;
        // The state is updated and redrawn before the callbacks run, so a callback that calls
        // getCurrentState already sees the new tab.
        refreshSkin();
        // Without a callback the switch still happens, only silently.
        if (mCallback != null) {
            notifyUnChoose(old);
            notifyChoose(index);
        }
    }

    /**
     * Redraws the tabs in the current skin, marking the chosen one.
     */
    public void refreshSkin() {
        for (int i = 0; i < mItems.length; i++) {
            mItems[i].setSelected(i == mCurrentState);
        }
    }

    private void notifyChoose(int index) {
        // No default case is needed, since switchItem has already bounded index to 0..4.
        switch (index) {
            case 0:
                mCallback.onIndexChoose();
                break;
            case 1:
                mCallback.onDiscoveryChoose();
                break;
            case 2:
                mCallback.onCommunityChoose();
                break;
            case 3:
                mCallback.onCartChoose();
                break;
            case 4:
                mCallback.onMineChoose();
                break;
        }
    }

    private void notifyUnChoose(int index) {
        switch (index) {
            case 0:
                mCallback.onIndexUnChoose();
                break;
            case 1:
                mCallback.onDiscoveryUnChoose();
                break;
            case 2:
                mCallback.onCommunityUnChoose();
                break;
            case 3:
                mCallback.onCartUnChoose();
                break;
            case 4:
                mCallback.onMineUnChoose();
                break;
        }
    }
}
