package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class ScriptBridge extends BaseCommand implements ScriptInvoker {

    private String tag;
    private SdkBridge sdkBridge;
    private String name;
    private Map<String, MethodHandler> handlers;
    interface MethodHandler {
        Object handle(List<Object> args, ResultCallback callback);
    }

    public ScriptBridge(String tag, SdkBridge sdkBridge) {
        this.tag = tag;
        this.sdkBridge = sdkBridge;
    }

    public final void registerHandlers() {
        handlers = createHandlers();
        handlers.put(ScriptBridge.this.decodeString("", 21563 - (android.os.Process.myTid() >> 22)).intern(), new MethodHandler() {

            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                ScriptBridge.this.setName(getArg(args, 0, String.class));
                return ScriptBridge.this.name;
            }
        });
        handlers.put(ScriptBridge.this.decodeChars(true, new int[] {}, "").intern(),
                new MethodHandler()
                {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback callback)
                    {
                        return ScriptBridge.this.hasName();
                    }
                });
        handlers.put(ScriptBridge.this.decodeChars(false, new int[] {}, "").intern(),
                new MethodHandler()
        {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback)
                    {
                        String className = (String) args.get(0);
                        return ScriptBridge.this.resolveClassOrPrimitive(className, false);
                    }
                });

    }

    public String getName() {
        return this.name != null ? this.name : this.getDefaultName();
    }

    public abstract String getDefaultName();

    public final void setName(String name) {
        this.name = name;
    }

    public final boolean hasName() {
        return this.name != null;
    }

    @Override
    public final Object invoke(String name, List<Object> args, ResultCallback callback, HandlerRequest request)
    {
        MethodHandler handler = handlers.get(name);
        Exception error;
        if (handler != null)
        {
            try
            {
                return handler.handle(args, callback);
            }
            catch (Exception e)
            {
                error = e;
            }
        }
        else
        {
            try
            {
                AdLog.logErrorWithThrowable(tag, ScriptBridge.this.decodeChars(true, new int[] {}, null).intern() + name + ScriptBridge.this.decodeChars(true, new int[] {}, "").intern(), null);
                return null;
            }
            catch (Exception e)
            {
                error = e;
            }
        }
        AdLog.logErrorWithThrowable(tag, decodeChars(true, new int[] {}, null).intern() + name + decodeString("", TextUtils.indexOf("", '0', 0, 0) + 33600).intern(), error);
        return null;
    }

    final void callScript(ValueProvider provider, ResultCallback callback, String funcName, Object... args) {
        try {
            List list = new ArrayList(Arrays.asList(args));
            list.add(0, provider);
            callback.onResult(funcName, list);
        } catch (Throwable t) {
            AdLog.logErrorWithThrowable(tag, decodeChars(false, new int[] {}, "").intern() + this, t);
        }
    }

    public final Class loadClass(String name)
    {
        try
        {
            if (ClassLiteralLookup.isEnabled())
            {
                return loadClassInternal(name);
            }
        }
        catch (Throwable t)
        {
            return null;
        }
        try
        {
            return resolveClassOrPrimitive(name, false);
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    abstract Class loadClassInternal(String name);

    public final Class resolveClass(String name)
    {
        return resolveClassOrPrimitive(name, true);
    }

    private Class resolveClassOrPrimitive(String name, boolean errorIfAbsent)
    {
        try
        {
            if (name.contains(decodeString("", 30917 - AndroidCharacter.getMirror('0')).intern()))
            {
                return ClassLoaderHelper.loadClass(name, errorIfAbsent);
            }
            switch (name.hashCode())
            {
                case -1325958191:
                {
                    if (name.equals(decodeString("", 32141 - (KeyEvent.getMaxKeyCode() >> 16)).intern()))
                    {
                        return Double.TYPE;
                    }
                    break;
                }
                case 3625364:
                {
                    if (name.equals(decodeString("", 23320 - MotionEvent.axisFromString("")).intern()))
                    {
                        return Void.TYPE;
                    }
                    break;
                }
                case 3327612:
                {
                    if (name.equals(decodeChars(false, new int[] {}, "\u0001\u0001\u0001\u0001").intern()))
                    {
                        return Long.TYPE;
                    }
                    break;
                }
                case 3039496:
                {
                    if (name.equals(ScriptBridge.this.decodeChars(false, new int[] {}, "").intern()))
                    {
                        return Byte.TYPE;
                    }
                    break;
                }
                case 3029738:
                {
                    if (name.equals(ScriptBridge.this.decodeChars(false, new int[] {}, "").intern()))
                    {
                        return Boolean.TYPE;
                    }
                    break;
                }
                case 3052374:
                {
                    if (name.equals(decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 41479).intern()))
                    {
                        return Character.TYPE;
                    }
                    break;
                }
                case 104431:
                {
                    if (name.equals(decodeString("", 56629 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()))
                    {
                        return Integer.TYPE;
                    }
                    break;
                }
                case 97526364:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decodeString("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10289).intern()))
                    {
                        return Float.TYPE;
                    }
                    break;
                }
                case 109413500:
                {
                    if (name.equals(decodeChars(false, new int[] {}, "").intern()))
                    {
                        return Short.TYPE;
                    }
                    break;
                }
            }
            return loadClassInternal(name);
        }
        catch (Throwable t)
        {
            if (errorIfAbsent)
            {
                AdLog.logErrorWithThrowable(tag, ScriptBridge.this.decodeChars(false, new int[] {}, "").intern() + name + ScriptBridge.this.decodeChars(false, new int[] {}, "").intern(), t);
            }
            return null;
        }
    }

    abstract Map<String, MethodHandler> createHandlers();

    final SdkBridge getSdkBridge()
    {
        return this.sdkBridge;
    }

    private static char[] charTable;

    // XOR decoding of a string
    private static String decodeString(String data, int key)
    {
        char[] chars = data != null ? data.toCharArray() : null;
        String rsl;
        synchronized (DecodeStateC.lock)
        {
            DecodeStateC.key = key;

            char[] resultBuffer = new char[chars.length];

            for (DecodeStateC.index = 0; DecodeStateC.index < chars.length; DecodeStateC.index++)
            {
                resultBuffer[DecodeStateC.index] = (char)(chars[DecodeStateC.index] ^ DecodeStateC.index * DecodeStateC.key ^ keyLong);
            }
            rsl = new String(resultBuffer);
        }
        return rsl;
    }

    private static String decodeChars(boolean lineReverse, int[] localKeys, String plainData)
    {
        try
        {
            byte[] dataBytes = plainData != null ? plainData.getBytes("") : null;
            String rsl;
            synchronized (DecodeState.lock)
            {
                int start = localKeys[0];
                int length = localKeys[1];
                int charShift = localKeys[2];
                int shiftRight = localKeys[3];
                char[] resultBuffer = new char[length];

                System.arraycopy(charTable, start, resultBuffer, 0, length);

                // Each character is restored with the one before it
                if (dataBytes != null)
                {
                    char[] newArray = new char[length];
                    char previous = 0;

                    for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++)
                    {
                        if (dataBytes[DecodeState.index] == 1)
                        {
                            newArray[DecodeState.index] = (char)((resultBuffer[DecodeState.index] << 1) + 1 - previous);
                        }
                        else
                        {
                            newArray[DecodeState.index] = (char)((resultBuffer[DecodeState.index] << 1) - previous);
                        }
                        previous = newArray[DecodeState.index];
                    }
                    resultBuffer = newArray;
                }

                // Cyclic shift by shiftRight positions
                if (shiftRight > 0)
                {
                    char[] newArray = new char[length];
                    System.arraycopy(resultBuffer, 0, newArray, 0, length);
                    int offset = length - shiftRight;
                    System.arraycopy(newArray, 0, resultBuffer, offset, shiftRight);
                    System.arraycopy(newArray, shiftRight, resultBuffer, 0, offset);
                }
                // The array is reversed
                if (lineReverse)
                {
                    char[] newArray = new char[length];

                    for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++)
                    {
                        newArray[DecodeState.index] = resultBuffer[length - DecodeState.index - 1];
                    }
                    resultBuffer = newArray;
                }
                // The offset is subtracted from each character
                if (charShift > 0)
                {
                    for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++)
                    {
                        resultBuffer[DecodeState.index] = (char)(resultBuffer[DecodeState.index] - localKeys[2]);
                    }
                }
                rsl = new String(resultBuffer);
            }
            return rsl;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }

    private static long keyLong = -3398948395157227806L;

    static {
        charTable = new char[]{};
    }
}
