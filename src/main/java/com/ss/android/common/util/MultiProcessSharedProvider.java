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
  private static MultiProcessShared sInstance;
  private static UriMatcher sMatcher;
  public static String sShareAuthority;
  private Map<String, Object> mContentValues = new ConcurrentHashMap();
  private SharedPreferences mSharedPreferences;

  /**
   * Created lazily on first use. It is synchronized so concurrent provider calls share one
   * instance.
   */
  private synchronized SharedPreferences getMultiProcessSharedPreferences()
  {
    if (this.mSharedPreferences == null)
    {
      // 4 is MODE_MULTI_PROCESS, available from API 11
      int i = Build.VERSION.SDK_INT >= 11 ? 4 : 0;
      this.mSharedPreferences = getContext().getApplicationContext().getSharedPreferences("multi_process_config", i);
      return this.mSharedPreferences;
    }
    return this.mSharedPreferences;
  }

  /**
   * Copies every stored entry into the mirror, because single-key queries are answered from the
   * mirror rather than the file.
   */
  private void loadValues()
  {
    SharedPreferences localSharedPreferences = getMultiProcessSharedPreferences();
    if (localSharedPreferences != null)
    {
      Iterator localIterator = localSharedPreferences.getAll().entrySet().iterator();
      while (localIterator.hasNext())
      {
        Map.Entry localEntry = (Map.Entry)localIterator.next();
        String str = (String)localEntry.getKey();
        Object localObject = localEntry.getValue();
        this.mContentValues.put(str, localObject);
      }
    }
  }

  /**
   * Reads column 0 of the first row. Booleans arrive from query as ints, so 1 gives true and 0
   * gives false. A null or empty cursor, or any error, yields the default. A non-null cursor is
   * always closed.
   */
  public static boolean getBooleanValue(Cursor paramCursor, boolean paramBoolean)
  {
    boolean bool = paramBoolean;
    if (paramCursor != null)
    {
      try
      {
        if (paramCursor.moveToFirst())
          bool = paramCursor.getInt(0) > 0;
      }
      catch (Throwable localThrowable)
      {
      }
      finally
      {
        try
        {
          paramCursor.close();
        }
        catch (Exception localException)
        {
        }
      }
    }
    return bool;
  }

  /**
   * getIntValue, getLongValue and getStringValue follow the same pattern with the matching cursor
   * getter.
   */
  public static float getFloatValue(Cursor paramCursor, float paramFloat)
  {
    float f = paramFloat;
    if (paramCursor != null)
    {
      try
      {
        if (paramCursor.moveToFirst())
          f = paramCursor.getFloat(0);
      }
      catch (Throwable localThrowable)
      {
      }
      finally
      {
        try
        {
          paramCursor.close();
        }
        catch (Exception localException)
        {
        }
      }
    }
    return f;
  }

  public static int getIntValue(Cursor paramCursor, int paramInt)
  {
    int i = paramInt;
    if (paramCursor != null)
    {
      try
      {
        if (paramCursor.moveToFirst())
          i = paramCursor.getInt(0);
      }
      catch (Throwable localThrowable)
      {
      }
      finally
      {
        try
        {
          paramCursor.close();
        }
        catch (Exception localException)
        {
        }
      }
    }
    return i;
  }

  public static long getLongValue(Cursor paramCursor, long paramLong)
  {
    long l = paramLong;
    if (paramCursor != null)
    {
      try
      {
        if (paramCursor.moveToFirst())
          l = paramCursor.getLong(0);
      }
      catch (Throwable localThrowable)
      {
      }
      finally
      {
        try
        {
          paramCursor.close();
        }
        catch (Exception localException)
        {
        }
      }
    }
    return l;
  }

  /**
   * Finds the authority declared for the provider whose class name equals paramString; flag 8 is
   * PackageManager.GET_PROVIDERS. Returns null when nothing matches, when the package has no
   * providers, or when the lookup throws.
   */
  private static String getProviderAuthority(Context paramContext, String paramString)
  {
    if ((paramContext == null) || (StringUtils.isEmpty(paramString)))
      return null;
    try
    {
      ProviderInfo[] arrayOfProviderInfo = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 8).providers;
      for (ProviderInfo localProviderInfo : arrayOfProviderInfo)
      {
        if (paramString.equals(localProviderInfo.name))
          return localProviderInfo.authority;
      }
      return null;
    }
    catch (Exception localException)
    {
    }
    return null;
  }

  public static String getStringValue(Cursor paramCursor, String paramString)
  {
    String str = paramString;
    if (paramCursor != null)
    {
      try
      {
        if (paramCursor.moveToFirst())
          str = paramCursor.getString(0);
      }
      catch (Throwable localThrowable)
      {
      }
      finally
      {
        try
        {
          paramCursor.close();
        }
        catch (Exception localException)
        {
        }
      }
    }
    return str;
  }

  /**
   * Accepts only two-segment URIs. The segments are ignored here, and the keys come from the
   * ContentValues.
   */
  @Override
  @SuppressLint({"NewApi"})
  public synchronized Uri insert(Uri paramUri, ContentValues paramContentValues)
  {
    switch (sMatcher.match(paramUri))
    {
    case 65536:
      try
      {
        Iterator<Map.Entry<String, Object>> localIterator = paramContentValues.valueSet().iterator();
        SharedPreferences.Editor localEditor = null;
        while (localIterator.hasNext())
        {
          Map.Entry<String, Object> localEntry = localIterator.next();
          Object localObject1 = localEntry.getValue();
          String str = localEntry.getKey();
          if (!Logger.debug());
          // only keys whose value actually changed are written and announced
          boolean bool = false;
          Object localObject3 = null;
          // A null value means removal, as sent by Editor.remove.
          if (localObject1 == null)
          {
            localObject3 = this.mContentValues.remove(str);
            bool = true;
          }
          else
          {
            Object localObject2 = this.mContentValues.get(str);
            if ((localObject2 == null) || (!localObject2.equals(localObject1)))
            {
              this.mContentValues.put(str, localObject1);
              bool = true;
            }
          }
          if (!bool)
            continue;
          if (Logger.debug());
          // The preferences editor is opened only once a real change is found, so a batch with no
          // changes writes nothing.
          if (localEditor == null)
            localEditor = getMultiProcessSharedPreferences().edit();
          if (localObject1 == null)
          {
            localEditor.remove(str);
            if (localObject3 != null)
              notifyContentChanged(getContentUri(getContext(), str, getTypeName(localObject3)));
            continue;
          }
          if ((localObject1 instanceof String))
          {
            localEditor.putString(str, (String)localObject1);
            notifyContentChanged(getContentUri(getContext(), str, "string"));
            continue;
          }
          if ((localObject1 instanceof Boolean))
          {
            localEditor.putBoolean(str, ((Boolean)localObject1).booleanValue());
            notifyContentChanged(getContentUri(getContext(), str, "boolean"));
            continue;
          }
          if ((localObject1 instanceof Long))
          {
            localEditor.putLong(str, ((Long)localObject1).longValue());
            notifyContentChanged(getContentUri(getContext(), str, "long"));
            continue;
          }
          if ((localObject1 instanceof Integer))
          {
            localEditor.putInt(str, ((Integer)localObject1).intValue());
            notifyContentChanged(getContentUri(getContext(), str, "integer"));
            continue;
          }
          if (!(localObject1 instanceof Float))
            throw new IllegalArgumentException("Unsupported type " + paramUri);
          localEditor.putFloat(str, ((Float)localObject1).floatValue());
          notifyContentChanged(getContentUri(getContext(), str, "float"));
        }
        // apply() exists only from API 9, so commit() is used on older releases.
        if (localEditor != null)
        {
          if (Build.VERSION.SDK_INT > 8)
            localEditor.apply();
          else
            localEditor.commit();
        }
      }
      catch (Exception localException)
      {
      }
      return null;
    default:
      throw new IllegalArgumentException("Unsupported uri " + paramUri);
    }
  }

  /**
   * Each call returns a new Editor with its own empty buffer.
   */
  public static Editor edit(Context paramContext)
  {
    return new Editor(paramContext);
  }

  public static final synchronized Uri getContentUri(Context paramContext, String paramString1, String paramString2)
  {
    if (sBaseUri == null)
    {
      try
      {
        if (Logger.debug());
        init(paramContext);
      }
      catch (Exception localException)
      {
        return null;
      }
    }
    return sBaseUri.buildUpon().appendPath(paramString1).appendPath(paramString2).build();
  }

  /**
   * One instance per process. Only the application context of the first caller is kept.
   */
  public static synchronized MultiProcessShared getMultiprocessShared(Context paramContext)
  {
    if (sInstance == null)
      sInstance = new MultiProcessShared(paramContext);
    return sInstance;
  }

  private static void init(Context paramContext)
  {
    sShareAuthority = getProviderAuthority(paramContext, MultiProcessSharedProvider.class.getName());
    if (TextUtils.isEmpty(sShareAuthority))
      throw new IllegalStateException("Must Set MultiProcessSharedProvider Authority");
    if (!Logger.debug());
    sMatcher = new UriMatcher(-1);
    sMatcher.addURI(sShareAuthority, "*/*", 65536);
    sBaseUri = Uri.parse("content://" + sShareAuthority);
  }

  private static String getTypeName(Object paramObject)
  {
    if ((paramObject instanceof Boolean))
      return "boolean";
    if ((paramObject instanceof Integer))
      return "integer";
    if ((paramObject instanceof Long))
      return "long";
    if ((paramObject instanceof Float))
      return "float";
    return "string";
  }

  private void notifyContentChanged(Uri paramUri)
  {
    MultiProcessSharedProvider$_lancet.notifyChange(getContext().getContentResolver(), paramUri, null);
  }

  /**
   * Returns false only when init or loadValues throws, and in that case the startup step below
   * does not run.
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
      catch (Exception localException)
      {
        return false;
      }
    }
    // Runs the registered init hook, or else starts the service by class name. Any failure here is
    // ignored.
    try
    {
      AppInitHooks.InitHook localInitHook = AppInitHooks.getInitHook();
      if (localInitHook != null)
      {
        localInitHook.tryInit(getContext());
      }
      else
      {
        Intent localIntent = new Intent(getContext(), Class.forName("com.ss.android.newmedia.message.MessageReceiverService"));
        getContext().startService(localIntent);
      }
    }
    catch (Throwable localThrowable)
    {
    }
    return true;
  }

  @Override
  public Cursor query(Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2)
  {
    switch (sMatcher.match(paramUri))
    {
    case 65536:
    {
      boolean bool;
      Map<String, ?> localMap = null;
      String str1 = null;
      MatrixCursor localMatrixCursor;
      try
      {
        // ".../all" lists every stored key with its value and type
        bool = "all".equals(paramUri.getPathSegments().get(1));
        if (bool)
        {
          // The "all" listing reads the file directly, not the mirror.
          localMap = getMultiProcessSharedPreferences().getAll();
          localMatrixCursor = new MatrixCursor(new String[] { "key_column", "value_column", "type_column" });
        }
        else
        {
          // A single key is answered from the mirror without checking the type segment. An unknown
          // key returns null, so the client falls back to its default.
          str1 = (String)paramUri.getPathSegments().get(0);
          if (!this.mContentValues.containsKey(str1))
            return null;
          localMatrixCursor = new MatrixCursor(new String[] { str1 });
        }
      }
      catch (Exception localException1)
      {
        return null;
      }
      if (!bool)
      {
        try
        {
          Object localObject1 = this.mContentValues.get(str1);
          MatrixCursor.RowBuilder localRowBuilder2 = localMatrixCursor.newRow();
          // Booleans are sent as 1 or 0 because Cursor has no boolean getter; getBooleanValue maps
          // them back.
          Object localObject3 = (localObject1 instanceof Boolean) ? Integer.valueOf(((Boolean)localObject1).booleanValue() ? 1 : 0) : localObject1;
          if (Logger.debug());
          localRowBuilder2.add(localObject3);
          return localMatrixCursor;
        }
        catch (Exception localException2)
        {
          return localMatrixCursor;
        }
      }
      try
      {
        for (Map.Entry<String, ?> localEntry : localMap.entrySet())
        {
          String str2 = localEntry.getKey();
          Object localObject = localEntry.getValue();
          MatrixCursor.RowBuilder localRowBuilder = localMatrixCursor.newRow();
          // Values of any other type, such as string sets, are labelled "string".
          String str3 = "string";
          if ((localObject instanceof String))
          {
            str3 = "string";
          }
          else if ((localObject instanceof Boolean))
          {
            str3 = "boolean";
            localObject = Integer.valueOf(((Boolean)localObject).booleanValue() ? 1 : 0);
          }
          else if ((localObject instanceof Integer))
          {
            str3 = "integer";
          }
          else if ((localObject instanceof Long))
          {
            str3 = "long";
          }
          else if ((localObject instanceof Float))
          {
            str3 = "float";
          }
          localRowBuilder.add(str2).add(localObject).add(str3);
        }
        return localMatrixCursor;
      }
      catch (Exception localException3)
      {
      }
      return localMatrixCursor;
    }
    default:
      throw new IllegalArgumentException("Unsupported uri " + paramUri);
    }
  }

  @Override
  public int update(Uri paramUri, ContentValues paramContentValues, String paramString, String[] paramArrayOfString)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getType(Uri paramUri)
  {
    return "vnd.android.cursor.item/vnd." + sShareAuthority + ".item";
  }

  /**
   * Clears the file synchronously with commit, then clears the mirror and sends one notification
   * on the "key/type" URI. Always returns 0.
   */
  @Override
  public synchronized int delete(Uri paramUri, String paramString, String[] paramArrayOfString)
  {
    switch (sMatcher.match(paramUri))
    {
    case 65536:
      try
      {
        getMultiProcessSharedPreferences().edit().clear().commit();
        this.mContentValues.clear();
        notifyContentChanged(getContentUri(getContext(), "key", "type"));
      }
      catch (Exception localException)
      {
      }
      return 0;
    default:
      throw new IllegalArgumentException("Unsupported uri " + paramUri);
    }
  }

  public static class MultiProcessShared
  {
    private Context mContext;

    public MultiProcessSharedProvider.Editor edit()
    {
      return MultiProcessSharedProvider.edit(this.mContext);
    }

    public boolean getBoolean(String paramString, boolean paramBoolean)
    {
      try
      {
        boolean bool = MultiProcessSharedProvider.getBooleanValue(this.mContext.getContentResolver().query(MultiProcessSharedProvider.getContentUri(this.mContext, paramString, "boolean"), null, null, null, null), paramBoolean);
        return bool;
      }
      catch (Throwable localThrowable)
      {
      }
      return paramBoolean;
    }

    public float getFloat(String paramString, float paramFloat)
    {
      try
      {
        float f = MultiProcessSharedProvider.getFloatValue(this.mContext.getContentResolver().query(MultiProcessSharedProvider.getContentUri(this.mContext, paramString, "float"), null, null, null, null), paramFloat);
        return f;
      }
      catch (Throwable localThrowable)
      {
      }
      return paramFloat;
    }

    public int getInt(String paramString, int paramInt)
    {
      try
      {
        int i = MultiProcessSharedProvider.getIntValue(this.mContext.getContentResolver().query(MultiProcessSharedProvider.getContentUri(this.mContext, paramString, "integer"), null, null, null, null), paramInt);
        return i;
      }
      catch (Throwable localThrowable)
      {
      }
      return paramInt;
    }

    public long getLong(String paramString, long paramLong)
    {
      try
      {
        long l = MultiProcessSharedProvider.getLongValue(this.mContext.getContentResolver().query(MultiProcessSharedProvider.getContentUri(this.mContext, paramString, "long"), null, null, null, null), paramLong);
        return l;
      }
      catch (Throwable localThrowable)
      {
      }
      return paramLong;
    }

    public String getString(String paramString1, String paramString2)
    {
      try
      {
        String str = MultiProcessSharedProvider.getStringValue(this.mContext.getContentResolver().query(MultiProcessSharedProvider.getContentUri(this.mContext, paramString1, "string"), null, null, null, null), paramString2);
        return str;
      }
      catch (Throwable localThrowable)
      {
      }
      return paramString2;
    }

    private MultiProcessShared(Context paramContext)
    {
      this.mContext = paramContext.getApplicationContext();
      if (!Logger.debug());
    }
  }

  /**
   * Buffers changes until apply. mValues is never cleared, so a reused Editor resends earlier
   * entries, and insert skips any that equal the stored value.
   */
  public static class Editor
  {
    Context mContext;
    private ContentValues mValues = new ContentValues();

    public synchronized void apply()
    {
      try
      {
        this.mContext.getContentResolver().insert(MultiProcessSharedProvider.getContentUri(this.mContext, "key", "type"), this.mValues);
        return;
      }
      catch (Throwable localThrowable)
      {
      }
    }

    /**
     * Takes effect at once and ignores the buffer: every stored key is deleted.
     */
    public void clear()
    {
      try
      {
        this.mContext.getContentResolver().delete(MultiProcessSharedProvider.getContentUri(this.mContext, "key", "type"), null, null);
        return;
      }
      catch (Throwable localThrowable)
      {
      }
    }

    /**
     * Identical to apply.
     */
    public synchronized void commit()
    {
      apply();
    }

    /**
     * Stored as null, which insert treats as a removal.
     */
    public void remove(String paramString)
    {
      this.mValues.putNull(paramString);
    }

    public Editor putBoolean(String paramString, boolean paramBoolean)
    {
      this.mValues.put(paramString, Boolean.valueOf(paramBoolean));
      return this;
    }

    public Editor putFloat(String paramString, float paramFloat)
    {
      this.mValues.put(paramString, Float.valueOf(paramFloat));
      return this;
    }

    public Editor putInt(String paramString, int paramInt)
    {
      this.mValues.put(paramString, Integer.valueOf(paramInt));
      return this;
    }

    public Editor putLong(String paramString, long paramLong)
    {
      this.mValues.put(paramString, Long.valueOf(paramLong));
      return this;
    }

    public Editor putString(String paramString1, String paramString2)
    {
      this.mValues.put(paramString1, paramString2);
      return this;
    }

    private Editor(Context paramContext)
    {
      this.mContext = paramContext.getApplicationContext();
    }
  }
}
