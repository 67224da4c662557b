/*
 * Reads and writes a bill response as one flat JSON object through Gson's streaming API, with the
 * same field names in both directions. read walks the object name by name, hands each known value
 * to the matching BillResp setter and skips the rest, while write emits every field in a fixed
 * order. Two fields pack nested data into strings: images holds a JSON array as text, decoded with
 * JsonUtils, and tagIds holds comma-separated numbers.
 */
package com.android.miaoa.achai.api;

import app.util.JsonUtils;

import com.android.miaoa.achai.entity.bill.BillImg;
import com.android.miaoa.achai.entity.bill.BillResp;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Bill(账单)接口响应数据解析适配器
 */
public class BillRespTypeAdapter extends TypeAdapter<BillResp> {

    @Override
    public BillResp read(JsonReader reader) throws IOException {
        // Fields absent from the input keep whatever BillResp starts with, because only names that
        // appear are assigned.
        final BillResp response = new BillResp();
        reader.beginObject();
        String name = "";
        while (reader.hasNext()) {
            name = reader.nextName();
            switch (name) {
                case "clientId":
                    response.setClientId(reader.nextString());
                    break;
                case "money":
                    response.setMoney(reader.nextDouble());
                    break;
                case "type":
                    // Gson's nextInt, nextLong and nextDouble also accept a quoted number such as
                    // "3", but throw on non-numeric text, which ends the whole read.
                    response.setType(reader.nextInt());
                    break;
                case "exchange":
                    // The double is narrowed to float, so digits beyond float precision (about
                    // seven significant digits) are lost.
                    response.setExchange((float) reader.nextDouble());
                    break;
                case "billsBookId":
                    response.setBillsBookId(reader.nextLong());
                    break;
                case "cateId":
                    response.setCateId(reader.nextInt());
                    break;
                case "memberCateId":
                    response.setMemberCateId(reader.nextInt());
                    break;
                case "currency":
                    response.setCurrency(reader.nextString());
                    break;
                case "day":
                    response.setDay(reader.nextLong());
                    break;
                case "desc":
                    response.setDesc(reader.nextString());
                    break;
                case "notInBudget":
                    response.setNotInBudget(reader.nextBoolean());
                    break;
                case "images":
                    // The value must be a JSON string whose content is itself a JSON array of
                    // images; an empty string leaves images unset instead of setting an empty
                    // list.
                    String jsonImages = reader.nextString();
                    if (jsonImages != null && !jsonImages.isEmpty()) {
                        // The anonymous TypeToken subclass keeps the generic type
                        // ArrayList<BillImg> at runtime so the parse can be told the element type.
                        Type type = new TypeToken<ArrayList<BillImg>>() {
                        }.getType();
                        ArrayList<BillImg> images = JsonUtils.INSTANCE.fromJsonWithType(jsonImages, type);
                        response.setImages(images);
                    }
                    break;
                case "memberId":
                    response.setMemberId(reader.nextLong());
                    break;
                case "status":
                    response.setStatus(reader.nextInt());
                    break;
                case "updateDate":
                    response.setUpdateDate(reader.nextLong());
                    break;
                case "toFundAccountId":
                    response.setToFundAccountId(reader.nextLong());
                    break;
                case "fromFundAccountId":
                    response.setFromFundAccountId(reader.nextLong());
                    break;
                case "interest":
                    response.setInterest(reader.nextDouble());
                    break;
                case "interestReckonType":
                    response.setInterestReckonType(reader.nextInt());
                    break;
                case "tagIds":
                    // Example: "12,,34" splits into "12", "" and "34", and the empty piece is
                    // skipped, giving [12, 34]. In "12,x" the piece "x" throws, is caught and
                    // printed, and the list is [12]. An empty string sets tagIds to null, not to
                    // an empty list.
                    String tagIds = reader.nextString();
                    List<Long> tagList = null;
                    if (tagIds != null && !tagIds.isEmpty()) {
                        tagList = new ArrayList<>();
                        String[] array = tagIds.split(",");
                        for (String item : array) {
                            if (item != null && !item.isEmpty()) {
                                try {
                                    tagList.add(Long.valueOf(item));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    response.setTagIds(tagList);
                    break;
                case "source":
                    response.setSource(reader.nextInt());
                    break;
                default:
                    // The value of an unknown name must still be consumed, or the next nextName
                    // call would land on a value token and fail.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return response;
    }

    @Override
    public void write(JsonWriter writer, BillResp resp) throws IOException {
        writer.beginObject();
        writer.name("clientId").value(resp.getClientId());
        writer.name("money").value(resp.getMoney());
        writer.name("type").value(resp.getType());
        writer.name("exchange").value(resp.getExchange());
        writer.name("billsBookId").value(resp.getBillsBookId());

        writer.name("cateId").value(resp.getCateId());
        writer.name("memberCateId").value(resp.getMemberCateId());
        writer.name("currency").value(resp.getCurrency());
        writer.name("day").value(resp.getDay());
        writer.name("desc").value(resp.getDesc());

        writer.name("notInBudget").value(resp.getNotInBudget());
        // The image list is written as JSON text inside a string, so read, which expects a string
        // here, can decode it again.
        String jsonImages = JsonUtils.INSTANCE.toJson(resp.getImages());
        writer.name("images").value(jsonImages);
        writer.name("memberId").value(resp.getMemberId());

        writer.name("status").value(resp.getStatus());
        writer.name("updateDate").value(resp.getUpdateDate());

        writer.name("toFundAccountId").value(resp.getToFundAccountId());
        writer.name("fromFundAccountId").value(resp.getFromFundAccountId());
        writer.name("interest").value(resp.getInterest());
        writer.name("interestReckonType").value(resp.getInterestReckonType());

        // Writes the entity's own string form of the tag ids; read splits this value on commas.
        writer.name("tagIds").value(resp.getTagIdsString());
        writer.name("source").value(resp.getSource());
        writer.endObject();
    }

}
