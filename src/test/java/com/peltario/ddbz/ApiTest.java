/*
 * Posts encrypted requests through the app's own repository and checks how the server filters by
 * label or flag and how it pages the results. params builds the map the view models send, request
 * encrypts it, and send wraps, posts, waits for and decrypts the answer. Every test goes through
 * that chain after TestSupport.start() has run.
 */
package com.peltario.ddbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.peltario.ddbz.app.Injection;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.utils.BaseParams;
import com.peltario.ddbz.utils.DesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13: the stand-in server's filtering and paging, through the app's repository and 3DES protocol. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    static final class Result {
        BaseResponse response;
        HpImgInfoBean[] list;
    }

    /** The fields the view models send: common params, a page, a label and one flag set. */
    static Map<String, Object> params(int pageIndex, int pageSize, String type, String flag) {
        Map<String, Object> params = BaseParams.getCommonParams(RuntimeEnvironment.getApplication());
        params.put("Pageindex", pageIndex);
        params.put("Pagesize", pageSize);
        params.put("Type", type);
        for (String f : new String[] {"Banner", "Hot", "Like", "Creative", "Handpick"}) {
            params.put(f, f.equals(flag));
        }
        return params;
    }

    static Result request(Map<String, Object> params) throws Exception {
        return send(DesUtils.encrypt3DES(new Gson().toJson(params)));
    }

    private static Result send(String request) throws Exception {
        String body = new Gson().toJson(Collections.singletonMap("request", request));
        Result result = new Result();
        result.response = Injection.provideDemoRepository().getWallpaperLibraryList(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body)).blockingFirst();
        // list is decoded only for an ok response and stays null otherwise.
        if (result.response.isOk()) {
            result.list = new Gson().fromJson(DesUtils.decrypt3DES(result.response.getData()), HpImgInfoBean[].class);
        }
        return result;
    }

    static List<Integer> ids(HpImgInfoBean[] list) {
        List<Integer> ids = new ArrayList<>();
        for (HpImgInfoBean bean : list) {
            ids.add(bean.getId());
        }
        return ids;
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
    }

    @Test
    public void labelAndFlagFilterTheCatalogueAndPagesEndWithAPartialOne() throws Exception {
        Result label = request(params(1, 10, "动漫", null));
        assertEquals(4, label.response.getCount());
        for (HpImgInfoBean bean : label.list) {
            assertEquals("动漫", bean.getType());
        }
        // Hot holds 12 wallpapers, so page 2 of size 10 carries the remaining 2.
        Result hot = request(params(2, 10, "", "Hot"));
        assertEquals(12, hot.response.getCount());
        assertEquals(2, hot.list.length);

        // The 23 wallpapers under 风景 split into pages of 10, 10 and 3. Page 4 is still an ok
        // response, but its array is empty rather than null.
        Result last = request(params(3, 10, "风景", null));
        assertEquals(23, last.response.getCount());
        assertEquals(3, last.list.length);
        assertEquals(0, request(params(4, 10, "风景", null)).list.length);
    }

    @Test
    public void anUnreadableRequestGetsAnAnswerTheAppReadsAsNotOk() throws Exception {
        // The text is sent without encryption, the answer is not ok, and so list stays null.
        assertFalse(send("not encrypted").response.isOk());
    }
}
