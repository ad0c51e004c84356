/*
 * Turns a Retrofit response body into the declared type. It reads the whole body into a string and
 * logs it. It returns that string when String is requested, and otherwise parses it with Gson's
 * adapter for the target type. Because the text is held in memory and re-read from a byte array,
 * the same body serves both logging and parsing.
 */
package app.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import app.update.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class JsonResponseConverter<T> implements Converter<ResponseBody,T> {
    public String tag = JsonResponseConverter.class.getSimpleName();

    public final Gson gson;
    public final Type type;

    public JsonResponseConverter(Gson gson,Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody  value) throws IOException {
        //将Response 转化成 json字符串
        String response = value.string();
        LogUtils.debug("responseConvert=====>"+response);
        //读取字段code，不是合法JSON时关闭响应体
        try {
            JSONObject object = new JSONObject(response);
            int code = object.getInt("code");
        }catch (JSONException e){
            value.close();
        }

        if(type instanceof Class && type ==String.class) {//如果是String，直接返回
            return (T)response;
        }
        //解析字段
        TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type));
        MediaType contentType = value.contentType();
        // The charset comes from the Content-Type header, falling back to UTF-8 when none is
        // declared.
        Charset charset = contentType != null ? contentType.charset(okhttp3.internal.Util.UTF_8) : okhttp3.internal.Util.UTF_8;
        ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes());
        InputStreamReader reader = new InputStreamReader(bis, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Runs whether adapter.read returns or throws.
            value.close();
        }
    }


}
