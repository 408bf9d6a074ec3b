/*
 * Fetches remote app configuration, keeps it in the CacheManager and announces changes through the
 * EventBus. loadPage downloads the page configuration, writes each key to the cache and fires an
 * event named after that key, and loadPage(String) later reads those entries back. The ad methods
 * request the ads for a placement, keep only those running now, and can reread the cached response
 * without a network call. The tool methods merge the server's full and default tool lists with the
 * user's saved selection under the "userstools" key. They also record the last server default list
 * under "default", so a change can be detected on the next load.
 */
package net.duohuo.magappx.common.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.util.MonitorCenter;
import net.duohuo.magappx.find.model.ToolItem;

/**
 * 配置管理
 */
public class ConfigService {
    /**
     * Bus on which cache updates are announced by key name.
     */
    EventBus bus= Ioc.get(EventBus.class);
    /**
     * Failed loadPage attempts since the last success or the last exhausted run of retries; all
     * calls on this instance share it.
     */
    int pageRetries;
    public void loadPage(){
        Net request = Net.url("https://app.example/mag/index/v2/index/pages");
        request.showProgress(false);
        request.get(new Task<Result>(){
            @Override
            public void onError() {
                super.onError();
                // A failed request starts a new one at once, up to three times in a row.
                if (pageRetries++ < 3) {
                    // Because of the post-increment, a retry happens while the counter reads 0, 1
                    // and 2; on the fourth straight failure it reads 3, so it is reset and loading
                    // stops until loadPage is called again.
                    ConfigService.this.loadPage();
                } else {
                    pageRetries = 0;
                }
            }

            @Override
            public void onResult(Result result) {
                // A success clears the count, so a later failure again gets the full number of
                // retries.
                pageRetries = 0;
                CacheManager cacheManager=	Ioc.get(CacheManager.class);
                JSONObject jsonObject=	result.json();
                for(String key:jsonObject.keySet()){
                    // These two keys are bookkeeping rather than page content, so they are never
                    // cached as pages here.
                    if(key.equals("success")||key.equals("fragment_key")){
                        continue;
                    }
                    String page= jsonObject.getString(key);
                    // Empty values are skipped, which leaves any earlier cached entry for that key
                    // in place.
                    if(!TextUtils.isEmpty(page)){
                        if("index_fragment".equals(key)||"option_list".equals(key)){
                            // Even with a matching fragment_key, the two layouts are rewritten and
                            // announced if either cached copy is empty.
                            if(jsonObject.getString("fragment_key").equals( cacheManager.get("fragment_key",null))
                                    &&!TextUtils.isEmpty(cacheManager.get("index_fragment",null))
                                    &&!TextUtils.isEmpty(cacheManager.get("option_list",null))){//fragment_key相同,则保留缓存
                                continue;
                            }else{
                                if("index_fragment".equals(key)){
                                    // Only index_fragment is also handed to MonitorCenter.
                                    MonitorCenter.loadConfig=page;
                                }
                                cacheManager.create(key, null, page);
                                bus.fireEvent(key);
                                continue;
                            }
                        }
                        // Every other non-empty key is cached and announced unconditionally.
                        cacheManager.create(key,null,page);
                        bus.fireEvent(key);
                    }
                }
                // This is stored after the loop so the comparisons above see the previous
                // fragment_key; saving it first would make them compare against the new value.
                cacheManager.create("fragment_key",null,jsonObject.getString("fragment_key"));
            }
        });
    }

    /**
     * Reads back a value that loadPage() cached under that key.
     */
    public String loadPage(String page){
        return Ioc.get(CacheManager.class).get(page,null);
    }

    /**
     * Overload that lets the response be cached.
     */
    public void loadAd(String place ,final Task<List<PicAd>> task){
        loadAd(place, true, task);
    }

    public void loadAd(String place , boolean useCache, final Task<List<PicAd>> task){
        Net request = Net.url("https://app.example//mag/operative/v1/ad/listNotEndByPlace");
        request.showProgress(false);
        request.param("place",place);
        if(useCache){
            request.cache();
        }
        request.get(new Task<List<PicAd>>(){
            @Override
            public  Object buildResult(Result result) {
                // Stays null when the server reports failure, so the task then receives null
                // rather than an empty list.
                List<PicAd> ads=null;
                if(result.success()){
                    List<PicAd> list= JSON.parseArray(result.getList().toString(),PicAd.class);
                    ads=new ArrayList<>();
                    // Times are compared in seconds, and an ad is kept only strictly inside its
                    // window: at now=1000, an ad running from 900 to 1000 is dropped and one
                    // running from 900 to 1001 is kept.
                    long time= System.currentTimeMillis()/1000;
                    for(PicAd ad:list){
                        if(ad.beginTime<time && ad.endTime>time){
                            ads.add(ad);
                        }
                    }
                }
                return ads;
            }

            @Override
            public void onResult(List<PicAd> result) {
                // The caller's task is optional; with null, the filtered list is discarded.
                if(task!=null){
                    task.onResult(result);
                }
            }
        });

    }
    /**
     * Looks up the cache with the same URL and place parameter that loadAd sends, then parses the
     * list field without loadAd's time filter.
     */
    public List<PicAd>listAdFromCache(String place){
        CacheManager cacheManager=	Ioc.get(CacheManager.class);
        Map<String, Object> params = new HashMap<>();
        params.put("place", place);
        String json= cacheManager.get("https://app.example//mag/operative/v1/ad/listNotEndByPlace", params);
        if(!TextUtils.isEmpty(json)){
           return SafeJsonUtil.parseList(SafeJsonUtil.parseJSONObject(json).getJSONArray("list").toString(),PicAd.class);
        }
        return null;
    }

    public PicAd loadAdFromCache(String place){
        // Takes the first cached ad, or null when there is none.
        List<PicAd> list=listAdFromCache(place);
        if(list!=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     *获取保存到本地的工具
     * @return
     */
    public List<ToolItem> loadUserTools(){
        CacheManager cacheManager=	Ioc.get(CacheManager.class);
        String userSaveds = cacheManager.get("userstools", null);
        // When nothing is saved, the result is an empty list rather than null.
        List<ToolItem> items = null;
        if (!TextUtils.isEmpty(userSaveds)) {
            items = JSON.parseArray(userSaveds, ToolItem.class);
        } else {
            items = new ArrayList<>();
        }
        return items;
    }

    public void saveUserTools(List<ToolItem> toolItems){
        // The whole list replaces the saved selection, and listeners are told through
        // user_tools_change.
        String tools = JSON.toJSONString(toolItems);
        CacheManager cacheManager=	Ioc.get(CacheManager.class);
        cacheManager.create("userstools", null, tools);
        bus.fireEvent("user_tools_change");
    }

    /**
     * 判断默认工具是否改变
     * @param newDef
     * @return
     */
    public boolean isDefToolChange(JSONArray newDef){
        CacheManager cacheManager=	Ioc.get(CacheManager.class);
        // The comparison is against the raw JSON that the previous buildResult stored under
        // default, so any textual difference, including a reordering, counts as a change.
        String oldDef = cacheManager.get("default", null);
        return !oldDef.equals(newDef.toJSONString());
    }

    public void  loadUserTools(final Task<List<ToolItem>> task){
        Net request = Net.url("https://app.example/mag/config/v1/Tools/toolsAllGet");
        request.cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET);
        request.showProgress(false);
        request.get(new Task<List<ToolItem>>() {
            @Override
            public void onResult(List<ToolItem> result) {
                // Unlike loadAd, no null check guards task here, so callers must pass one.
                task.onResult(result);
            }

            @Override
            public Object buildResult(Result result) {
                List<ToolItem> toolItems = null;
                if (result.success()) {
                    // Index of the tools in all groups, keyed by marking; a marking that repeats
                    // in a later item replaces the earlier entry.
                    Map<String, JSONObject> alltools = new HashMap<>();
                    JSONArray alls = result.getData().getJSONArray("all");
                    for (int i = 0; i < alls.size(); i++) {
                        JSONObject jo = alls.getJSONObject(i);
                        JSONArray items = jo.getJSONArray("items");
                        for (int j = 0; j < items.size(); j++) {
                            JSONObject item = items.getJSONObject(j);
                            alltools.put(item.getString("marking"), item);
                        }
                    }
                    CacheManager cacheManager=	Ioc.get(CacheManager.class);
                    String userSaved = cacheManager.get("userstools", null);
                    JSONArray usersDefaults = new JSONArray();
                    // On a first run the server defaults become the selection, in default order,
                    // skipping markings that are absent from the full list.
                    if (TextUtils.isEmpty(userSaved)) {
                        JSONArray defaultTools = result.getData().getJSONArray("default");
                        for (int i = 0; i < defaultTools.size(); i++) {
                            JSONObject jo = defaultTools.getJSONObject(i);
                            String marking = jo.getString("marking");
                            JSONObject item = alltools.get(marking);
                            if (item != null) {
                                item.put("isAdd", true);
                                usersDefaults.add(item);
                            }
                        }
                    } else if (isDefToolChange(result.getData().getJSONArray("default"))) {//默认工具改变
                        List<ToolItem> toolItemsSaved = JSON.parseArray(userSaved, ToolItem.class);
                        List<ToolItem> oldToolItems = JSON.parseArray(cacheManager.get("default", null), ToolItem.class);
                        if (oldToolItems == null) {
                            oldToolItems = new ArrayList<>();
                        }
                        List<ToolItem> newToolItems = JSON.parseArray(result.getData().getJSONArray("default").toJSONString(), ToolItem.class);
                        List<ToolItem> removeList = new ArrayList<>();
                        // Saved items are matched to defaults by picId. For example, with old
                        // defaults {A,B}, saved {A,B,C} and new defaults {B,D}, removing the old
                        // defaults leaves {C} and removing the new defaults leaves {C}, so the
                        // result is {B,D,C}: the new defaults first, then the user's own
                        // additions.
                        for (int i = 0; i < oldToolItems.size(); i++) {
                            ToolItem oldItem = oldToolItems.get(i);
                            for (int j = 0; j < toolItemsSaved.size(); j++) {
                                ToolItem savedItem = toolItemsSaved.get(j);
                                if (oldItem.picId.equals(savedItem.picId)) {
                                    removeList.add(savedItem);
                                }
                            }
                        }
                        //从保存的列表里面去除所有的默认
                        toolItemsSaved.removeAll(removeList);
                        removeList.clear();
                        for (int i = 0; i < newToolItems.size(); i++) {
                            ToolItem newItem = newToolItems.get(i);
                            for (int j = 0; j < toolItemsSaved.size(); j++) {
                                ToolItem savedItem = toolItemsSaved.get(j);
                                if (newItem.picId.equals(savedItem.picId)) {
                                    removeList.add(savedItem);
                                }
                            }
                        }
                        //从保存的列表里面去除所有的默认(因为新默认里面有，则在保存的列表继续去除)
                        toolItemsSaved.removeAll(removeList);
                        removeList.clear();
                        //再把保存的列表除去默认后合并到默认列表后面
                        toolItemsSaved.removeAll(newToolItems);
                        newToolItems.addAll(toolItemsSaved);
                        String tools = JSON.toJSONString(newToolItems);
                        // The merged list replaces the user's saved selection at once.
                        cacheManager.create("userstools", null, tools);

                        // As in the other branches, the items are looked up in the full list by
                        // marking and flagged isAdd; tools the server removed drop out.
                        for (ToolItem tool : newToolItems) {
                            JSONObject item = alltools.get(tool.marking);
                            if (item != null) {
                                item.put("isAdd", true);
                                usersDefaults.add(item);
                            }
                        }
                    } else {
                        // When the defaults are unchanged, the saved selection is used as stored
                        // and looked up again in the full list.
                        JSONArray defaultTools = JSONArray.parseArray(userSaved);
                        for (int i = 0; i < defaultTools.size(); i++) {
                            JSONObject jo = defaultTools.getJSONObject(i);
                            String marking = jo.getString("marking");
                            JSONObject item = alltools.get(marking);
                            if (item != null) {
                                item.put("isAdd", true);
                                usersDefaults.add(item);
                            }
                        }
                    }
                    // This is recorded after the branches so the next call compares against this
                    // response's defaults.
                    cacheManager.create("default", null, result.getData().getJSONArray("default").toJSONString());
                    // The JSON round trip turns the resolved items, which now carry isAdd, into
                    // ToolItem objects.
                    toolItems = JSON.parseArray(usersDefaults.toJSONString(), ToolItem.class);
                }
                return toolItems;
            }
        });
    }


}
