package com.ss.android.common.util;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.uikit.base.AppInitHooks;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MultiProcessSharedProvider extends ContentProvider
{
  public static Uri sBaseUri;
  /**
   * Process-wide reader made by the first getMultiprocessShared call; later calls return it
   * whatever context they pass.
   */
  private static MultiProcessShared sInstance;
  /**
   * Null until init runs; insert, query and delete all match against it, so init must have
   * succeeded first.
   */
  private static UriMatcher sMatcher;
  public static String sShareAuthority;
  /**
   * Mirror of the preferences file for single-key reads and change detection. insert removes a key
   * rather than storing null, because a ConcurrentHashMap rejects null values.
   */
  private Map<String, Object> mContentValues = new ConcurrentHashMap();
  private SharedPreferences mSharedPreferences;

  /**
   * Synchronized so that concurrent callers get the same instance, which is opened once through
   * the application context.
   */
  private synchronized SharedPreferences getMultiProcessSharedPreferences()
  {
    if (this.mSharedPreferences == null)
    {
      // 4 is MODE_MULTI_PROCESS, available from API 11
      int mode = Build.VERSION.SDK_INT >= 11 ? 4 : 0;
      this.mSharedPreferences = getContext().getApplicationContext().getSharedPreferences("multi_process_config", mode);
      return this.mSharedPreferences;
    }
    return this.mSharedPreferences;
  }

  /**
   * Copies every entry of the file into mContentValues; an entry already in the map under the same
   * key is overwritten.
   */
  private void loadValues()
  {
    SharedPreferences preferences = getMultiProcessSharedPreferences();
    if (preferences != null)
    {
      Iterator iterator = preferences.getAll().entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry entry = (Map.Entry)iterator.next();
        String key = (String)entry.getKey();
        Object value = entry.getValue();
        this.mContentValues.put(key, value);
      }
    }
  }

  /**
   * Positive ints map to true, which undoes query's encoding of booleans as 1 or 0. A null cursor,
   * which query returns for an unknown key, yields defaultValue, as do an empty cursor and any
   * read error. A non-null cursor is closed in every case.
   */
  public static boolean getBooleanValue(Cursor cursor, boolean defaultValue)
  {
    boolean value = defaultValue;
    if (cursor != null)
    {
      try
      {
        if (cursor.moveToFirst())
          value = cursor.getInt(0) > 0;
      }
      catch (Throwable t)
      {
      }
      finally
      {
        try
        {
          cursor.close();
        }
        catch (Exception e)
        {
        }
      }
    }
    return value;
  }

  /**
   * Follows the same pattern as getBooleanValue. Any conversion of the stored value to float is
   * done by the cursor, and if it throws, the default is returned.
   */
  public static float getFloatValue(Cursor cursor, float defaultValue)
  {
    float value = defaultValue;
    if (cursor != null)
    {
      try
      {
        if (cursor.moveToFirst())
          value = cursor.getFloat(0);
      }
      catch (Throwable t)
      {
      }
      finally
      {
        try
        {
          cursor.close();
        }
        catch (Exception e)
        {
        }
      }
    }
    return value;
  }

  /**
   * Follows the same default-and-close pattern as getBooleanValue, reading column 0 as an int.
   */
  public static int getIntValue(Cursor cursor, int defaultValue)
  {
    int value = defaultValue;
    if (cursor != null)
    {
      try
      {
        if (cursor.moveToFirst())
          value = cursor.getInt(0);
      }
      catch (Throwable t)
      {
      }
      finally
      {
        try
        {
          cursor.close();
        }
        catch (Exception e)
        {
        }
      }
    }
    return value;
  }

  /**
   * Follows the same default-and-close pattern as getBooleanValue, reading column 0 as a long.
   */
  public static long getLongValue(Cursor cursor, long defaultValue)
  {
    long value = defaultValue;
    if (cursor != null)
    {
      try
      {
        if (cursor.moveToFirst())
          value = cursor.getLong(0);
      }
      catch (Throwable t)
      {
      }
      finally
      {
        try
        {
          cursor.close();
        }
        catch (Exception e)
        {
        }
      }
    }
    return value;
  }

  /**
   * Finds the authority declared for the provider whose class name equals className; flag 8 is
   * PackageManager.GET_PROVIDERS. Returns null when nothing matches, when the package has no
   * providers, or when the lookup throws.
   */
  private static String getProviderAuthority(Context context, String className)
  {
    if ((context == null) || (StringUtils.isEmpty(className)))
      return null;
    try
    {
      ProviderInfo[] providers = context.getPackageManager().getPackageInfo(context.getPackageName(), 8).providers;
      for (ProviderInfo providerInfo : providers)
      {
        // The name is compared with the fully qualified class name, since init passes
        // MultiProcessSharedProvider.class.getName().
        if (className.equals(providerInfo.name))
          return providerInfo.authority;
      }
      return null;
    }
    catch (Exception e)
    {
    }
    return null;
  }

  /**
   * query ignores the type segment, so this returns the value stored under the key as text
   * whenever the cursor can convert it.
   */
  public static String getStringValue(Cursor cursor, String defaultValue)
  {
    String value = defaultValue;
    if (cursor != null)
    {
      try
      {
        if (cursor.moveToFirst())
          value = cursor.getString(0);
      }
      catch (Throwable t)
      {
      }
      finally
      {
        try
        {
          cursor.close();
        }
        catch (Exception e)
        {
        }
      }
    }
    return value;
  }

  @Override
  @SuppressLint({"NewApi"})
  public synchronized Uri insert(Uri uri, ContentValues values)
  {
    switch (sMatcher.match(uri))
    {
    case 65536:
      try
      {
        Iterator<Map.Entry<String, Object>> iterator = values.valueSet().iterator();
        SharedPreferences.Editor editor = null;
        while (iterator.hasNext())
        {
          Map.Entry<String, Object> entry = iterator.next();
          Object value = entry.getValue();
          String key = entry.getKey();
          if (!Logger.debug());
          // only keys whose value actually changed are written and announced
          boolean changed = false;
          Object removedValue = null;
          // A null value comes from Editor.remove, or from putString with null.
          if (value == null)
          {
            removedValue = this.mContentValues.remove(key);
            changed = true;
          }
          else
          {
            Object oldValue = this.mContentValues.get(key);
            // equals compares boxed values, so an Integer 3 replacing a Long 3 counts as a change,
            // and the key is rewritten with its new type.
            if ((oldValue == null) || (!oldValue.equals(value)))
            {
              this.mContentValues.put(key, value);
              changed = true;
            }
          }
          if (!changed)
            continue;
          if (Logger.debug());
          // The file editor is opened on the first changed key only, so a batch in which nothing
          // changed never touches the file.
          if (editor == null)
            editor = getMultiProcessSharedPreferences().edit();
          if (value == null)
          {
            editor.remove(key);
            // The notification is sent only if the key was present, and its type segment is taken
            // from the removed value through getTypeName.
            if (removedValue != null)
              notifyContentChanged(getContentUri(getContext(), key, getTypeName(removedValue)));
            continue;
          }
          if ((value instanceof String))
          {
            editor.putString(key, (String)value);
            notifyContentChanged(getContentUri(getContext(), key, "string"));
            continue;
          }
          if ((value instanceof Boolean))
          {
            editor.putBoolean(key, ((Boolean)value).booleanValue());
            notifyContentChanged(getContentUri(getContext(), key, "boolean"));
            continue;
          }
          if ((value instanceof Long))
          {
            editor.putLong(key, ((Long)value).longValue());
            notifyContentChanged(getContentUri(getContext(), key, "long"));
            continue;
          }
          if ((value instanceof Integer))
          {
            editor.putInt(key, ((Integer)value).intValue());
            notifyContentChanged(getContentUri(getContext(), key, "integer"));
            continue;
          }
          // Only String, Boolean, Long, Integer and Float are accepted. Other ContentValues types,
          // such as byte arrays, raise this exception, which the catch below absorbs.
          if (!(value instanceof Float))
            throw new IllegalArgumentException("Unsupported type " + uri);
          editor.putFloat(key, ((Float)value).floatValue());
          notifyContentChanged(getContentUri(getContext(), key, "float"));
        }
        if (editor != null)
        {
          // SharedPreferences.apply exists from API 9 and writes in the background; older releases
          // use the blocking commit.
          if (Build.VERSION.SDK_INT > 8)
            editor.apply();
          else
            editor.commit();
        }
      }
      catch (Exception e)
      {
      }
      // Returns null instead of a row URI; Editor.apply ignores the result.
      return null;
    default:
      throw new IllegalArgumentException("Unsupported uri " + uri);
    }
  }

  public static Editor edit(Context context)
  {
    return new Editor(context);
  }

  public static final synchronized Uri getContentUri(Context context, String key, String type)
  {
    if (sBaseUri == null)
    {
      try
      {
        if (Logger.debug());
        init(context);
      }
      catch (Exception e)
      {
        // A null URI makes the resolver call in MultiProcessShared or Editor fail, and their catch
        // blocks then return the default or drop the write.
        return null;
      }
    }
    return sBaseUri.buildUpon().appendPath(key).appendPath(type).build();
  }

  public static synchronized MultiProcessShared getMultiprocessShared(Context context)
  {
    // The constructor reduces the first caller's context to the application context.
    if (sInstance == null)
      sInstance = new MultiProcessShared(context);
    return sInstance;
  }

  /**
   * The authority is looked up first. If it is empty, the method throws before sMatcher and
   * sBaseUri are set, so both stay null and a later call tries again.
   */
  private static void init(Context context)
  {
    sShareAuthority = getProviderAuthority(context, MultiProcessSharedProvider.class.getName());
    if (TextUtils.isEmpty(sShareAuthority))
      throw new IllegalStateException("Must Set MultiProcessSharedProvider Authority");
    if (!Logger.debug());
    sMatcher = new UriMatcher(-1);
    sMatcher.addURI(sShareAuthority, "*/*", 65536);
    sBaseUri = Uri.parse("content://" + sShareAuthority);
  }

  /**
   * Gives the type segment used in notification URIs; any value that is not one of the four types
   * named here, String included, is called "string".
   */
  private static String getTypeName(Object value)
  {
    if ((value instanceof Boolean))
      return "boolean";
    if ((value instanceof Integer))
      return "integer";
    if ((value instanceof Long))
      return "long";
    if ((value instanceof Float))
      return "float";
    return "string";
  }

  private void notifyContentChanged(Uri uri)
  {
    // A null observer means every registered observer is notified, including those in the process
    // that made the change.
    MultiProcessSharedProvider$_lancet.notifyChange(getContext().getContentResolver(), uri, null);
  }

  /**
   * Statics and the in-memory copy are set up only when sMatcher is still null. Returning false
   * after a failed init tells the system the provider did not start. After that, it runs the app
   * init hook if one is set, or else starts a service found by class name. Any failure in that
   * step, including a missing class, is ignored, and the method still returns true.
   */
  @Override
  public boolean onCreate()
  {
    if (sMatcher == null)
    {
      try
      {
        if (!Logger.debug());
        init(getContext());
        loadValues();
      }
      catch (Exception e)
      {
        return false;
      }
    }
    try
    {
      AppInitHooks.InitHook initHook = AppInitHooks.getInitHook();
      if (initHook != null)
      {
        initHook.tryInit(getContext());
      }
      else
      {
        Intent intent = new Intent(getContext(), Class.forName("com.ss.android.newmedia.message.MessageReceiverService"));
        getContext().startService(intent);
      }
    }
    catch (Throwable t)
    {
    }
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
  {
    // Segment 0 is the key and segment 1 the type. The type is only used to tell apart the "all"
    // request, and otherwise the cell holds whatever is stored under the key.
    switch (sMatcher.match(uri))
    {
    case 65536:
    {
      boolean isAll;
      Map<String, ?> all = null;
      String key = null;
      MatrixCursor cursor;
      try
      {
        // ".../all" lists every stored key with its value and type
        isAll = "all".equals(uri.getPathSegments().get(1));
        if (isAll)
        {
          all = getMultiProcessSharedPreferences().getAll();
          cursor = new MatrixCursor(new String[] { "key_column", "value_column", "type_column" });
        }
        else
        {
          key = (String)uri.getPathSegments().get(0);
          // An unknown key gives a null cursor, which the getXxxValue helpers turn into the
          // caller's default.
          if (!this.mContentValues.containsKey(key))
            return null;
          cursor = new MatrixCursor(new String[] { key });
        }
      }
      catch (Exception e)
      {
        return null;
      }
      if (!isAll)
      {
        try
        {
          Object value = this.mContentValues.get(key);
          MatrixCursor.RowBuilder row = cursor.newRow();
          // Booleans travel as 1 or 0 because cursor cells have no boolean type; getBooleanValue
          // reads them back with > 0.
          Object cellValue = (value instanceof Boolean) ? Integer.valueOf(((Boolean)value).booleanValue() ? 1 : 0) : value;
          if (Logger.debug());
          row.add(cellValue);
          return cursor;
        }
        catch (Exception e)
        {
          return cursor;
        }
      }
      try
      {
        // Rows come from the file rather than mContentValues. A value that is none of the five
        // named types keeps the type "string".
        for (Map.Entry<String, ?> entry : all.entrySet())
        {
          String entryKey = entry.getKey();
          Object entryValue = entry.getValue();
          MatrixCursor.RowBuilder entryRow = cursor.newRow();
          String type = "string";
          if ((entryValue instanceof String))
          {
            type = "string";
          }
          else if ((entryValue instanceof Boolean))
          {
            type = "boolean";
            entryValue = Integer.valueOf(((Boolean)entryValue).booleanValue() ? 1 : 0);
          }
          else if ((entryValue instanceof Integer))
          {
            type = "integer";
          }
          else if ((entryValue instanceof Long))
          {
            type = "long";
          }
          else if ((entryValue instanceof Float))
          {
            type = "float";
          }
          entryRow.add(entryKey).add(entryValue).add(type);
        }
        return cursor;
      }
      catch (Exception e)
      {
      }
      return cursor;
    }
    default:
      throw new IllegalArgumentException("Unsupported uri " + uri);
    }
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
  {
    // Writes and removals go through insert, so update is never used.
    throw new UnsupportedOperationException();
  }

  @Override
  public String getType(Uri uri)
  {
    // The MIME type is built from the authority alone, so every URI under the provider reports the
    // same item type.
    return "vnd.android.cursor.item/vnd." + sShareAuthority + ".item";
  }

  /**
   * Any matching URI clears the whole file and the map, whatever its key and type segments. The
   * clear is written synchronously with commit, and a single notification is sent for the fixed
   * URI ending in key/type. It returns 0 rather than a count of removed rows.
   */
  @Override
  public synchronized int delete(Uri uri, String selection, String[] selectionArgs)
  {
    switch (sMatcher.match(uri))
    {
    case 65536:
      try
      {
        getMultiProcessSharedPreferences().edit().clear().commit();
        this.mContentValues.clear();
        notifyContentChanged(getContentUri(getContext(), "key", "type"));
      }
      catch (Exception e)
      {
      }
      return 0;
    default:
      throw new IllegalArgumentException("Unsupported uri " + uri);
    }
  }

  /**
   * The read side for any process. Each getter queries the URI for the key and its type name. The
   * default is returned for a missing key, a provider that cannot be reached, a conversion failure
   * or any other Throwable.
   */
  public static class MultiProcessShared
  {
    private Context mContext;

    /**
     * Each call returns a new Editor with its own empty buffer.
     */
    public MultiProcessSharedProvider.Editor edit()
    {
      return MultiProcessSharedProvider.edit(this.mContext);
    }

    public boolean getBoolean(String key, boolean defaultValue)
    {
      try
      {
        boolean value = MultiProcessSharedProvider.getBooleanValue(this.mContext.getContentResolver().query(MultiProcessSharedProvider.getContentUri(this.mContext, key, "boolean"), null, null, null, null), defaultValue);
        return value;
      }
      catch (Throwable t)
      {
      }
      return defaultValue;
    }

    public float getFloat(String key, float defaultValue)
    {
      try
      {
        float value = MultiProcessSharedProvider.getFloatValue(this.mContext.getContentResolver().query(MultiProcessSharedProvider.getContentUri(this.mContext, key, "float"), null, null, null, null), defaultValue);
        return value;
      }
      catch (Throwable t)
      {
      }
      return defaultValue;
    }

    public int getInt(String key, int defaultValue)
    {
      try
      {
        int value = MultiProcessSharedProvider.getIntValue(this.mContext.getContentResolver().query(MultiProcessSharedProvider.getContentUri(this.mContext, key, "integer"), null, null, null, null), defaultValue);
        return value;
      }
      catch (Throwable t)
      {
      }
      return defaultValue;
    }

    public long getLong(String key, long defaultValue)
    {
      try
      {
        long value = MultiProcessSharedProvider.getLongValue(this.mContext.getContentResolver().query(MultiProcessSharedProvider.getContentUri(this.mContext, key, "long"), null, null, null, null), defaultValue);
        return value;
      }
      catch (Throwable t)
      {
      }
      return defaultValue;
    }

    public String getString(String key, String defaultValue)
    {
      try
      {
        String value = MultiProcessSharedProvider.getStringValue(this.mContext.getContentResolver().query(MultiProcessSharedProvider.getContentUri(this.mContext, key, "string"), null, null, null, null), defaultValue);
        return value;
      }
      catch (Throwable t)
      {
      }
      return defaultValue;
    }

    private MultiProcessShared(Context context)
    {
      // Only the application context is kept, since this object stays in the static sInstance for
      // the life of the process.
      this.mContext = context.getApplicationContext();
      if (!Logger.debug());
    }
  }

  /**
   * Buffers typed puts and removals in a ContentValues and hands them to insert in one resolver
   * call. clear skips the buffer and deletes everything at once. The buffer is not emptied after
   * apply, so applying the same editor again resends its values, and insert skips the ones that
   * have not changed.
   */
  public static class Editor
  {
    Context mContext;
    private ContentValues mValues = new ContentValues();

    public synchronized void apply()
    {
      try
      {
        // insert checks only the match code, so the placeholder segments key/type just have to
        // make up two segments.
        this.mContext.getContentResolver().insert(MultiProcessSharedProvider.getContentUri(this.mContext, "key", "type"), this.mValues);
        return;
      }
      catch (Throwable t)
      {
      }
    }

    public void clear()
    {
      try
      {
        // The delete happens right away and does not touch this editor's pending values in
        // mValues.
        this.mContext.getContentResolver().delete(MultiProcessSharedProvider.getContentUri(this.mContext, "key", "type"), null, null);
        return;
      }
      catch (Throwable t)
      {
      }
    }

    public synchronized void commit()
    {
      // Identical to apply. The call to the provider finishes before it returns, but on API 9 and
      // above insert writes the file with SharedPreferences.apply.
      apply();
    }

    public void remove(String key)
    {
      // Stored as a null value, which insert treats as removing the key.
      this.mValues.putNull(key);
    }

    public Editor putBoolean(String key, boolean value)
    {
      this.mValues.put(key, Boolean.valueOf(value));
      return this;
    }

    public Editor putFloat(String key, float value)
    {
      this.mValues.put(key, Float.valueOf(value));
      return this;
    }

    public Editor putInt(String key, int value)
    {
      this.mValues.put(key, Integer.valueOf(value));
      return this;
    }

    public Editor putLong(String key, long value)
    {
      this.mValues.put(key, Long.valueOf(value));
      return this;
    }

    public Editor putString(String key, String value)
    {
      // A null value is stored as null as well, so insert treats it as a removal, the same as
      // remove.
      this.mValues.put(key, value);
      return this;
    }

    private Editor(Context context)
    {
      this.mContext = context.getApplicationContext();
    }
  }
}
