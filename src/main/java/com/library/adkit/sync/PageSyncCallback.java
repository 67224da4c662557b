/*
 * Handles the OkHttp result of uploading a list of cached sync items. Only a response whose JSON
 * code is 200 deletes those items from the local report cache. A network failure, non-2xx status,
 * null body, parse error or any other code passes the list back to EventTracker for another
 * attempt.
 */
package com.library.adkit.sync;

import com.library.adkit.AdConfig;
import com.library.zt.database.dao.ReportCacheDao;
import com.library.zt.sync.model.SyncItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import annotation2.NotNull;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class PageSyncCallback implements Callback {

    public final EventTracker owner;
    public final List<SyncItem> items;

    public PageSyncCallback(EventTracker owner, List<SyncItem> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        EventTracker.requeueItems(owner, items);
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) {

        // The response is closed here because its body is not consumed on this branch.
        if (!response.isSuccessful()) {
            response.close();
            EventTracker.requeueItems(owner, items);
            return;
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            EventTracker.requeueItems(owner, items);
            return;
        }
        try {
            // Reading the body as a string also closes it. A JSONException from bad text lands in
            // the catch and requeues.
            String string = responseBody.string();
            JSONObject json = new JSONObject(string);
            // optInt yields 0 when code is absent, which is treated like any non-200 code.
            int code = json.optInt("code");
            if (code == 200) {
                // Uses the same class-level lock as other cache writers that synchronise on
                // ReportCacheDao.class, so the save and the delete are not interleaved with them.
                synchronized (ReportCacheDao.class) {
                    ReportCacheDao dao = AdConfig.getReportCacheDao();
                    if (dao == null) return;
                    ArrayList<String> ids = new ArrayList<>();
                    // Ids are collected while each item gets its new status. The save happens
                    // first and the delete by those ids second, both under the lock.
                    for (SyncItem item : items) {
                        ids.add(item.getId());
                        item.setStatus(3);
                    }
                    dao.saveItems(items);
                    dao.deleteByIds(ids);
                }
            } else {
                EventTracker.requeueItems(owner, items);
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventTracker.requeueItems(owner, items);
        }
    }
}
