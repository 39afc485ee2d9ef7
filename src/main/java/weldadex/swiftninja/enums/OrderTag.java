/*
 * Defines the order tags, one constant whose string form equals its name, and a greenDAO converter
 * that stores a parcel's tag list as JSON text and parses it back.
 */
package weldadex.swiftninja.enums;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public enum OrderTag {
    PRIOR("PRIOR");

    private String value;
    OrderTag(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Stores the tag list of a parcel as a JSON array string, such as ["PRIOR"].
     */
    public static class OrderTagConverter implements PropertyConverter<List<String>, String> {

        /**
         * Built once. Gson needs this full generic type to return a List<String> instead of a raw
         * list.
         */
        private static final Type TAGS_TYPE = new TypeToken<List<String>>(){}.getType();

        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, TAGS_TYPE);
        }

        @Override
        public String convertToDatabaseValue(List<String> tags) {
            // A null list is written as the text null, which convertToEntityProperty reads back as
            // a null list.
            return new Gson().toJson(tags);
        }
    }

}
