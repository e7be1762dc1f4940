/*
 * Calls ZyApi against the test backend and checks both the request side and the parsed answer.
 * Into collects one answer per call and waits for it with the shared main-looper pump. Each test
 * creates it as an anonymous subclass so the concrete type argument survives for the callback to
 * read. The list test signs in first, then checks that addZyList rewrites the given list before
 * sending, that getZyList returns the merged result and that updateZyList replaces the whole list.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.bean.transport.SearchResultBean;
import com.elvetor.allchinabuy.http.bean.zy.ZyListBean;
import com.elvetor.allchinabuy.http.bean.zy.ZyListResBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ZyApiTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /** The callback's type argument must be concrete: the app reads it to parse the answer. */
    private abstract static class Into<T> extends HttpBaseResponseCallback<T> {
        /**
         * Stays null until onSuccess, and await relies on that, so an answer parsed to null never
         * ends the wait and fails after 5 s.
         */
        final AtomicReference<T> answer = new AtomicReference<>();

        @Override
        public void onSuccess(T data) {
            answer.set(data);
        }

        @Override
        public void onError(String msg, int code) {
            // An error answer throws instead of storing anything, so it is never taken for a
            // successful answer.
            throw new AssertionError(code + " " + msg);
        }

        T await() throws InterruptedException {
            com.elvetor.allchinabuy.BackendTestSupport.await(() -> answer.get() != null);
            return answer.get();
        }
    }

    @Test
    public void transportSearchSendsItsFormAndParsesTheAnswer() throws Exception {
        Into<SearchResultBean> answer = new Into<SearchResultBean>() { };
        ZyApi.search("shoes", null, "30", "1", "2", null, null, null, null, null, null, null, null,
                "1", null, "50", null, null, answer, this);
        // The answer nests its results: the first entry of datas holds the goods list, here two
        // items.
        List<SearchResultBean.DatasBean.IntResultsBean> goods = answer.await().getDatas().get(0).getIntResults();
        assertEquals(2, goods.size());
        assertEquals("Canvas shoes white", goods.get(0).title);
        assertEquals(259, goods.get(1).price, 0.001);
    }

    private static ZyListBean shop(String shopNo, String goodNo, int num) {
        ZyListBean.GoodsBean goods = new ZyListBean.GoodsBean();
        goods.goodNo = goodNo;
        goods.num = num;
        ZyListBean bean = new ZyListBean();
        bean.shopNo = shopNo;
        bean.goods = new ArrayList<>(List.of(goods));
        return bean;
    }

    @Test
    public void listAddMergesShopsAndSumsGoodsAndUpdateReplaces() throws Exception {
        signIn();
        // Four entries, S1/G1×2, S2/G3×1, S1/G1×3 and S1/G2×1, merge by shop and goods number into
        // two shops. S1 gets G1 at 2 + 3 = 5 and G2 at 1, and S2 keeps G3.
        List<ZyListBean> added = new ArrayList<>(List.of(shop("S1", "G1", 2), shop("S2", "G3", 1), shop("S1", "G1", 3), shop("S1", "G2", 1)));
        Into<ZyListResBean> done = new Into<ZyListResBean>() { };
        ZyApi.addZyList(added, done, this);
        // Checked before waiting, so the merge happens in place during the call itself.
        assertEquals(2, added.size());
        assertEquals(5, added.get(0).goods.get(0).num);
        assertEquals(2, added.get(0).goods.size());
        done.await();

        Into<List<ZyListBean>> list = new Into<List<ZyListBean>>() { };
        ZyApi.getZyList(list, this);
        assertEquals(2, list.await().size());
        // The second await returns at once, since the answer is already set.
        assertEquals(5, list.await().get(0).goods.get(0).num);

        Into<ZyListResBean> updated = new Into<ZyListResBean>() { };
        // Sending only S2 and then reading back a single shop shows that the update replaces the
        // stored list rather than merging into it.
        ZyApi.updateZyList(new ArrayList<>(List.of(shop("S2", "G3", 4))), updated, this);
        updated.await();
        Into<List<ZyListBean>> after = new Into<List<ZyListBean>>() { };
        ZyApi.getZyList(after, this);
        assertEquals(1, after.await().size());
        assertEquals(4, after.await().get(0).goods.get(0).num);
    }
}
