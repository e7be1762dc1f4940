/*
 * Checks that UrlConfig builds its addresses under /cn/ when the app language is simplified
 * Chinese and under /en/ for English, with topic id 42 placed in the cat parameter.
 */
package com.elvetor.allchinabuy.model.config;

import com.elvetor.allchinabuy.language.MultiLanguages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UrlConfigTest {

    @Test
    public void picksTheCnOrEnAddressByTheAppLanguage() {
        MultiLanguages.setAppLanguage(RuntimeEnvironment.getApplication(), Locale.SIMPLIFIED_CHINESE);
        assertEquals("https://m.shop.example/cn/topic/detail/?cat=42&micro=true", UrlConfig.getTopicDetailUrl(42));
        assertEquals("https://m.helpdesk.example/cn/helpsearch/?#21", UrlConfig.getOrderStatusInfroductionUrl());

        // After the switch to English only the topic address is checked again.
        MultiLanguages.setAppLanguage(RuntimeEnvironment.getApplication(), Locale.ENGLISH);
        assertEquals("https://m.shop.example/en/topic/detail/?cat=42&micro=true", UrlConfig.getTopicDetailUrl(42));
    }
}
