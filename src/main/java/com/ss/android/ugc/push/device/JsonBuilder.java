/*
 * Collects string key/value pairs in a map and turns them into a JSONObject. A builder is made by
 * newBuilder or copied from an existing JSONObject, filled with chained addValuePair calls, then
 * converted by build, which can run repeatedly because it reads the map without clearing it and
 * creates a new JSONObject each time.
 */
package com.ss.android.ugc.push.device;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
   public static IMoss changeQuickRedirect;
   /**
    * HashMap keeps no insertion order, so key order in the built JSON need not follow the
    * addValuePair calls.
    */
   private HashMap<String, String> values = new HashMap<>();

   public static JsonBuilder fromJSONObject(JSONObject object) {
      JsonBuilder result;
      if(MossProxy.iS(new Object[]{object}, (Object)null, changeQuickRedirect, true, 15226, new Class[]{JSONObject.class}, JsonBuilder.class)) {
         result = (JsonBuilder)MossProxy.aD(new Object[]{object}, (Object)null, changeQuickRedirect, true, 15226, new Class[]{JSONObject.class}, JsonBuilder.class);
      } else {
         JsonBuilder builder = newBuilder();
         // Values are copied through getString, so non-string values enter the map in string form;
         // a JSONException for any key is ignored and that key is skipped.
         Iterator iterator = object.keys();

         while(iterator.hasNext()) {
            String key = (String)iterator.next();

            try {
               builder.addValuePair(key, object.getString(key));
            } catch (JSONException e) {
               ;
            }
         }

         result = builder;
      }

      return result;
   }

   public static JsonBuilder newBuilder() {
      JsonBuilder builder;
      if(MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 15227, new Class[0], JsonBuilder.class)) {
         builder = (JsonBuilder)MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 15227, new Class[0], JsonBuilder.class);
      } else {
         builder = new JsonBuilder();
      }

      return builder;
   }

   public JsonBuilder addValuePair(String key, String value) {
      JsonBuilder builder;
      if(MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 15228, new Class[]{String.class, String.class}, JsonBuilder.class)) {
         builder = (JsonBuilder)MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 15228, new Class[]{String.class, String.class}, JsonBuilder.class);
      } else {
         // Putting an existing key replaces its earlier value; the builder itself is returned so
         // calls can be chained.
         this.values.put(key, value);
         builder = this;
      }

      return builder;
   }

   public synchronized JSONObject build() {
      JSONObject result;
      if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15229, new Class[0], JSONObject.class)) {
         result = (JSONObject)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15229, new Class[0], JSONObject.class);
      } else {
         JSONObject json = null;

         JSONObject created;
         try {
            // If the JSONObject constructor throws, build returns null instead of propagating the
            // error, so a null result means the map could not be converted.
            created = new JSONObject(this.values);
         } catch (Exception e) {
            return json;
         }

         json = created;
         result = json;
      }

      return result;
   }
}
