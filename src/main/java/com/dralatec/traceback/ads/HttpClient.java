package com.dralatec.traceback.ads;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class HttpClient {

    // State counters that steer the branches below
    private static int flowState = 0;
    private static int flowStep = 1;
    private static char[] encodedChars = {};
    private static long xorKey = 1457872588999969448L;

    public static String getBody(StoredEvent storedEvent) {
        int state = flowState;
        flowStep = (state + 5) % 128;
        if (storedEvent == null) {
            flowStep = (state + 39) % 128;
            return null;
        }
        return storedEvent.getJson();
    }

    private static String readResponse(HttpURLConnection httpURLConnection) {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        String response = null;
        boolean failed = false;
        try {
            try {
                inputStream = httpURLConnection.getInputStream();
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer stringBuffer = new StringBuffer();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append('\r');
                    }
                    stringBuffer.append(readLine);
                }
                response = stringBuffer.toString();
            } catch (Exception e) {
                failed = true;
                Logger.errorChecked(decode(8, 0, '\u0000').intern(), decode(22, 138, '\u0000').intern(), e);
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                }
            }
            throw th;
        }
        if (failed) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                flowState = (flowStep + 119) % 128;
            } catch (Exception e) {
            }
            if (bufferedReader != null) {
                flowState = (flowStep + 123) % 128;
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                }
            }
            return null;
        }
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            flowStep = (flowState + 13) % 128;
        } catch (Exception e) {
        }
        try {
            bufferedReader.close();
        } catch (Exception e) {
        }
        return response;
    }

    private static byte[] gzip(byte[] bArr) {
        ByteArrayOutputStream byteArrayOutputStream;
        GZIPOutputStream gZIPOutputStream;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            gZIPOutputStream.write(bArr);
            gZIPOutputStream.flush();
            gZIPOutputStream.close();
        } catch (Exception e) {
            try {
                gZIPOutputStream.close();
            } catch (Exception e2) {
            }
            throw new RuntimeException(e);
        } catch (Error th) {
            try {
                gZIPOutputStream.close();
            } catch (Exception e2) {
            }
            throw th;
        }
        byte[] toByteArray;
        try {
            toByteArray = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        flowStep = (flowState + 11) % 128;
        return toByteArray;
    }

    // Builds a string from a slice of the encoded character table
    private static String decode(int length, int offset, char mask) {
        int step = flowState + 117;
        flowStep = step % 128;
        char[] cArr = new char[length];
        int index = step % 2 == 0 ? 1 : 0;
        while (index < length) {
            cArr[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            index++;
            flowState = (flowStep + 81) % 128;
        }
        return new String(cArr);
    }

    public static StoredEvent post(JSONObject jSONObject, String str) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection.setRequestMethod(decode(4, 88, '\u6f13').intern());
            httpURLConnection.setRequestProperty(decode(12, 92, '\u0000').intern(), decode(31, 104, '\u0000').intern());
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(60000);
            byte[] postBodyBytes = postBodyBytes(httpURLConnection, jSONObject);
            long currentTimeMillis = UrlUtils.getElapsedRealtime();
            DataOutputStream dataOutputStream = null;
            try {
                httpURLConnection.connect();
                dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                dataOutputStream.write(postBodyBytes);
                dataOutputStream.flush();
            } catch (Exception e2) {
                throw e2;
            } catch (Throwable th) {
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                        flowState = (flowStep + 95) % 128;
                    } catch (Exception e3) {
                    }
                }
                throw th;
            }
            try {
                dataOutputStream.close();
            } catch (Exception e) {
            }
            String response = readResponse(httpURLConnection);
            int responseCode = httpURLConnection.getResponseCode();
            String responseMessage = httpURLConnection.getResponseMessage();
            if (responseCode >= 400) {
                int step = flowStep + 99;
                flowState = step % 128;
                httpURLConnection.disconnect();
                if (step % 2 != 0) {
                    int trap = 98 / 0;
                }
            }
            return new StoredEvent(response, responseCode, responseMessage, UrlUtils.getElapsedRealtime() - currentTimeMillis);
        } catch (Exception exc) {
            Logger.errorChecked(decode(8, 0, '\u0000').intern(), new StringBuilder().append(decode(28, 8, '\u0000').intern()).append(exc.getLocalizedMessage()).toString(), exc);
            return null;
        }
    }

    private static boolean shouldCompress(String str) {
        if (str.length() <= 256) {
            int step = flowStep + 61;
            flowState = step % 128;
            if (step % 2 != 0) {
                ((HttpClient) null).hashCode();
            }
            return false;
        }
        int step = flowState + 125;
        flowStep = step % 128;
        return step % 2 != 0;
    }

    private static byte[] postBodyBytes(HttpURLConnection httpURLConnection, JSONObject jSONObject) throws UnsupportedEncodingException {
        String json = jSONObject.toString();
        String signature = HmacSigner.sign(json);
        String substring = json.substring(0, json.lastIndexOf(125));
        String signedJson = new StringBuilder().append(substring).append(decode(7, 160, '\ufb06').intern()).append(signature)
                .append(decode(2, 167, '\u6607').intern()).toString();
        byte[] bytes = signedJson.getBytes(decode(5, 63, '\ua04c').intern());
        if (shouldCompress(signedJson)) {
            int step = flowStep + 61;
            flowState = step % 128;
            String headerName;
            int valueLength;
            int valueOffset;
            if (step % 2 != 0) {
                headerName = decode(44, 22, '\u0000').intern();
                valueLength = 3;
                valueOffset = 87;
            } else {
                headerName = decode(16, 68, '\u0000').intern();
                valueLength = 4;
                valueOffset = 84;
            }
            httpURLConnection.setRequestProperty(headerName, decode(valueLength, valueOffset, '\ubb23').intern());
            bytes = gzip(bytes);
        }
        int step = flowStep + 61;
        flowState = step % 128;
        if (step % 2 == 0) {
            return bytes;
        }
        ((HttpClient) null).hashCode();
        return bytes;
    }

    public static StoredEvent get(String str) {
        StoredEvent storedEvent;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection.setRequestMethod(decode(3, 135, '\u0000').intern());
            long currentTimeMillis = UrlUtils.getElapsedRealtime();
            String response = readResponse(httpURLConnection);
            int responseCode = httpURLConnection.getResponseCode();
            String responseMessage = httpURLConnection.getResponseMessage();
            if (responseCode >= 400) {
                int step = flowState + 39;
                flowStep = step % 128;
                httpURLConnection.disconnect();
                if (step % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
            }
            storedEvent = new StoredEvent(response, responseCode, responseMessage, UrlUtils.getElapsedRealtime() - currentTimeMillis);
        } catch (Exception e) {
            Logger.errorChecked(decode(8, 0, '\u0000').intern(), new StringBuilder().append(decode(27, 36, '\ua2ec').intern()).append(e.getLocalizedMessage()).toString(), e);
            return null;
        }
        flowStep = (flowState + 47) % 128;
        return storedEvent;
    }
}
