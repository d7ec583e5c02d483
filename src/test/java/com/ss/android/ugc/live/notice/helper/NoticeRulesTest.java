/*
 * Checks NoticeValidator on notices that Gson parses from compact JSON, with single quotes turned
 * into double quotes first so the strings stay readable in Java.
 */
package com.ss.android.ugc.live.notice.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ss.android.ugc.live.notice.model.Notice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which notices the message tab shows: each type needs its own fields, and unknown types are left out. */
@RunWith(RobolectricTestRunner.class)
public class NoticeRulesTest {
    /**
     * A sender with id, nickname and avatar; the type 2 case built without avatar_thumb is
     * rejected.
     */
    private static final String BO = "'from_user':{'id':1002,'nickname':'Bo','avatar_thumb':{'uri':'a'}}";

    private static boolean shown(String json) {
        return NoticeValidator.isValid(new Gson().fromJson(json.replace('\'', '"'), Notice.class));
    }

    @Test
    public void eachTypeNeedsItsOwnFields() {
        assertTrue(shown("{'type':2,'content':{'content':'wants to see you live'," + BO + "}}"));
        assertFalse(shown("{'type':2,'content':{" + BO + "}}"));
        assertFalse(shown("{'type':2,'content':{'content':'hi','from_user':{'id':1002,'nickname':'Bo'}}}"));
        assertTrue(shown("{'type':33,'content':{" + BO + "}}"));
        assertFalse(shown("{'type':41,'content':{" + BO + "}}"));
        assertFalse(shown("{'type':62,'content':{'message_list':[]}}"));
        // Type 101 passes with a sender that has only an id, so its rule asks for less than type
        // 2's.
        assertTrue(shown("{'type':101,'content':{'content':'2 viewers','from_user':{'id':1002}}}"));
        assertFalse(shown("{'type':5,'content':{'content':'hi'," + BO + "}}"));
        // With no content object the notice is rejected, even for type 33, which passes when the
        // content holds a sender.
        assertFalse(shown("{'type':33}"));
    }
}
