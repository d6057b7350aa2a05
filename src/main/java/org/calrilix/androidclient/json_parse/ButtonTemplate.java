/*
 * Turns a JSON array string into a list of maps on a background thread. The second array element's
 * attachment payload holds an elements array, and each element's title, subtitle and image_url
 * strings become the title, subtitle and image entries of one map appended to mList, which is then
 * returned.
 */
package org.calrilix.androidclient.json_parse;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This is to save button template data from JSON
 */

public class ButtonTemplate extends AsyncTask<String, Void, ArrayList<HashMap<String, String>>> {
    public ArrayList<HashMap<String, String>> mList;

    @Override
    public ArrayList<HashMap<String, String>> doInBackground(String... strings) {
        try{
        JSONArray responseArray = new JSONArray(strings[0]);
        // Index 1 is the second element. A shorter array gives null here, so the next call throws
        // and the catch returns mList as it stands.
        JSONObject jsonAt = responseArray.optJSONObject(1);
        JSONObject jsonObject=  jsonAt.optJSONObject("attachment");
        JSONObject payload=jsonObject.optJSONObject("payload");
        JSONArray jsonArray = payload.getJSONArray("elements");
        String template_type = payload.getString("template_type");
        for (int i=0; i<jsonArray.length();i++){
             HashMap<String, String> hsmp = new HashMap<>();
                JSONObject element  = jsonArray.getJSONObject(i);

                String title = element.getString("title");
                String subtitle = element.getString("subtitle");
                String image = element.getString("image_url");
                hsmp.put("title",title);
                hsmp.put("subtitle",subtitle);
                hsmp.put("image",image);
                mList.add(hsmp);
            

        }
        return mList;

        }catch (Exception e){
           return mList;
        }
    }
}
