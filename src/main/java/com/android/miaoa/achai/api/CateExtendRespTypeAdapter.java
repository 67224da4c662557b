/*
 * Converts a category-extension response to and from one flat JSON object through Gson's streaming
 * API. sort and hidden each travel as a string containing a JSON array of numbers, decoded to and
 * encoded from ArrayList<Long> with JsonUtils. createDate and updateDate travel as text in the
 * pattern of the shared formatter. read skips unknown names, and write emits all seven fields in a
 * fixed order.
 */
package com.android.miaoa.achai.api;

import app.util.JsonUtils;

import com.android.miaoa.achai.entity.cate.CateExtendResp;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * CateExtendResp 接口响应数据解析适配器
 */
public class CateExtendRespTypeAdapter extends TypeAdapter<CateExtendResp> {
    /**
     * One formatter serves both read and write, so parsed and written dates share this pattern
     * and, with no time zone set, the device's default zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    @Override
    public CateExtendResp read(JsonReader reader) throws IOException {
        final CateExtendResp response = new CateExtendResp();
        reader.beginObject();
        String name = "";
        while (reader.hasNext()) {
            name = reader.nextName();
            switch (name) {
                case "memberId":
                    response.setMemberId(reader.nextLong());
                    break;
                case "billsBookId":
                    response.setBillsBookId(reader.nextLong());
                    break;
                case "type":
                    response.setType(reader.nextInt());
                    break;
                case "sort":
                    // An empty string leaves sort unset; otherwise the text must be a JSON array
                    // such as "[3,1,2]", read as ArrayList<Long>.
                    String jsonSort = reader.nextString();
                    if (jsonSort != null && !jsonSort.isEmpty()) {
                        Type type = new TypeToken<ArrayList<Long>>() {
                        }.getType();
                        ArrayList<Long> sort = JsonUtils.INSTANCE.fromJsonWithType(jsonSort, type);
                        response.setSort(sort);
                    }
                    break;
                case "hidden":
                    String jsonHidden = reader.nextString();
                    if (jsonHidden != null && !jsonHidden.isEmpty()) {
                        Type type = new TypeToken<ArrayList<Long>>() {
                        }.getType();
                        ArrayList<Long> hidden = JsonUtils.INSTANCE.fromJsonWithType(jsonHidden, type);
                        response.setHidden(hidden);
                    }
                    break;
                case "createDate":
                    String createDate = reader.nextString();
                    if (createDate != null && !createDate.isEmpty()) {
                        try {
                            // A string not matching the pattern throws ParseException, which is
                            // caught and printed so the rest of the object still loads, leaving
                            // createDate unset.
                            Date date = dateFormat.parse(createDate);
                            response.setCreateDate(date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "updateDate":
                    String updateDate = reader.nextString();
                    if (updateDate != null && !updateDate.isEmpty()) {
                        try {
                            Date date = dateFormat.parse(updateDate);
                            response.setUpdateDate(date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    // Consumes the value of any other name so the reader stays positioned on the
                    // next name.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return response;
    }

    @Override
    public void write(JsonWriter writer, CateExtendResp resp) throws IOException {
        writer.beginObject();
        writer.name("memberId").value(resp.getMemberId());
        writer.name("billsBookId").value(resp.getBillsBookId());
        writer.name("type").value(resp.getType());

        // Serialized as JSON text and stored as a string, the form read expects for sort and
        // hidden.
        String jsonSort = JsonUtils.INSTANCE.toJson(resp.getSort());
        writer.name("sort").value(jsonSort);

        String jsonHidden = JsonUtils.INSTANCE.toJson(resp.getHidden());
        writer.name("hidden").value(jsonHidden);

        Date createDate = resp.getCreateDate();
        if (createDate != null) {
            writer.name("createDate").value(dateFormat.format(createDate));
        } else {
            // The cast selects JsonWriter.value(String); a bare null would be ambiguous between
            // its value overloads.
            writer.name("createDate").value((String) null);
        }

        Date updateDate = resp.getUpdateDate();
        if (updateDate != null) {
            writer.name("updateDate").value(dateFormat.format(updateDate));
        } else {
            writer.name("updateDate").value((String) null);
        }
        writer.endObject();
    }

}
