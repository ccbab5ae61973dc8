/*
 * Converts media content types between the enum and lowercase string codes for storage, and
 * separately keeps a fixed two-way table between the types and the integer codes 0 to 5. Reading
 * accepts an alias and falls back to UNKNOWN for null or unlisted text. Writing emits one code per
 * type, and those codes are independent of the integer table.
 */
package com.dalnolin.model.converters;

import android.util.SparseArray;

import com.dalnolin.model.property.ContentType;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ContentTypePropertyConverter implements PropertyConverter<ContentType, String> {

    /**
     * Keyed by the integer code; filled once in the static block and only read afterwards.
     */
    private static SparseArray<ContentType> typesByNumber = new SparseArray<>();
    private static Map<ContentType, Integer> numberByType = null;

    static {
        typesByNumber.put(0, ContentType.VINE);
        typesByNumber.put(1, ContentType.VIDEO);
        typesByNumber.put(2, ContentType.ANIMATED_GIF);
        typesByNumber.put(3, ContentType.GIF);
        typesByNumber.put(4, ContentType.PHOTO);
        typesByNumber.put(5, ContentType.UNKNOWN);

        // Must stay the exact inverse of typesByNumber, e.g. GIF is 3 in both, so a
        // number-to-type-to-number round trip returns the same code.
        numberByType = new HashMap<>();
        numberByType.put(ContentType.VINE, 0);
        numberByType.put(ContentType.VIDEO, 1);
        numberByType.put(ContentType.ANIMATED_GIF, 2);
        numberByType.put(ContentType.GIF, 3);
        numberByType.put(ContentType.PHOTO, 4);
        numberByType.put(ContentType.UNKNOWN, 5);
    }

    public int getNumberByType(ContentType type) {
        return numberByType.get(type);
    }

    /**
     * A code outside 0 to 5 is not in the SparseArray, which then returns null.
     */
    public ContentType getTypeByNumber(int number) {
        return typesByNumber.get(number);
    }

    @Override
    public ContentType convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return ContentType.UNKNOWN;
        }

        // Matching is case-sensitive; "image" is read as PHOTO but is written back as "photo".
        switch (databaseValue) {
            case "vine":
                return ContentType.VINE;
            case "gif":
                return ContentType.GIF;
            case "photo":
            case "image":
                return ContentType.PHOTO;
            case "video":
                return ContentType.VIDEO;
            case "animated_gif":
                return ContentType.ANIMATED_GIF;
        }
        return ContentType.UNKNOWN;
    }

    @Override
    public String convertToDatabaseValue(ContentType entityProperty) {
        // Null is written as UNKNOWN's toString form; any constant without its own case, UNKNOWN
        // included, goes through the default branch as "unknown".
        if (entityProperty == null) {
            return ContentType.UNKNOWN.toString();
        }
        switch (entityProperty) {
            case PHOTO:
                return "photo";
            case VIDEO:
                return "video";
            case GIF:
                return "gif";
            case ANIMATED_GIF:
                return "animated_gif";
            case VINE:
                return "vine";
            default:
                return "unknown";
        }
    }
}
