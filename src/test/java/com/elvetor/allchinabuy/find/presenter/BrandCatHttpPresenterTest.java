/*
 * Runs BrandCatHttpPresenter against the test backend and records its callbacks in order. load
 * clears the recorded brands and events, starts the request and waits for onFinish, so each
 * assertion sees exactly one request's result.
 */
package com.elvetor.allchinabuy.find.presenter;

import com.elvetor.allchinabuy.http.bean.find.BrandBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BrandCatHttpPresenterTest {
    private final List<String> events = new ArrayList<>();
    private final List<BrandBean> brands = new ArrayList<>();
    private int totalRow;

    /**
     * Brands accumulate with addAll, so load must clear the list between requests; totalRow is
     * overwritten by each success and never cleared.
     */
    private final BrandCatHttpPresenter.DataCallBack callBack = new BrandCatHttpPresenter.DataCallBack() {
        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }

        @Override
        public void onSuccess(List<BrandBean> brandBeans, int total) {
            events.add("success");
            brands.addAll(brandBeans);
            totalRow = total;
        }

        @Override
        public void onError(String errorMessage) {
            events.add("error");
        }
    };

    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    private void load(BrandCatHttpPresenter presenter) throws InterruptedException {
        events.clear();
        brands.clear();
        presenter.startHttp();
        // Waiting on finish rather than success also ends the wait after an error, and the event
        // list then shows it.
        await(() -> events.contains("finish"));
    }

    @Test
    public void pagesAllBrandsAndTheBrandsOfACategory() throws Exception {
        // The second argument selects the category. With "-1" the seed yields 17 brands in total,
        // so page 1 holds 15 and page 2 the remaining 17 - 15 = 2.
        BrandCatHttpPresenter all = new BrandCatHttpPresenter("1", "-1", callBack);
        load(all);
        assertEquals(List.of("start", "success", "finish"), events);
        assertEquals(15, brands.size());
        assertEquals(17, totalRow);
        // The same presenter is reused with only its page changed.
        all.setCurrPage("2");
        load(all);
        assertEquals(2, brands.size());

        load(new BrandCatHttpPresenter("1", "3", callBack));
        assertEquals(4, brands.size());
        assertEquals(4, totalRow);
    }
}
