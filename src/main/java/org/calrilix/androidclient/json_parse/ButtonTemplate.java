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

    /**
     * Reads the object at index 1 of the array, then attachment.payload.elements. Each element
     * needs title, subtitle and image_url. Any exception returns mList as it stands, which may be
     * partly filled.
     */
    @Override
    public ArrayList<HashMap<String, String>> doInBackground(String... strings) {
        try{
        JSONArray jsonArray1 = new JSONArray(strings[0]);
        JSONObject jsonAt = jsonArray1.optJSONObject(1);
        JSONObject jsonObject=  jsonAt.optJSONObject("attachment");
        JSONObject jsonObject1=jsonObject.optJSONObject("payload");
        JSONArray jsonArray = jsonObject1.getJSONArray("elements");
        String template_type = jsonObject1.getString("template_type");
        for (int i=0; i<jsonArray.length();i++){
             HashMap<String, String> hsmp = new HashMap<>();
                JSONObject json1  = jsonArray.getJSONObject(i);

                String title = json1.getString("title");
                String subtitle = json1.getString("subtitle");
                String image = json1.getString("image_url");
                // The image_url value is stored under the key "image".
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
