package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.ScheduledTaskType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST resource for {@link ScheduledTaskType}.
 */
@RestManResource
public class ScheduledTaskEntityResource extends ApiEntityResourceImpl<ScheduledTaskType> {

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement( @NotNull final ScheduledTaskType entity ) {
        return getObjectFactory().createScheduledTask( entity );
    }

    @NotNull
    @Override
    public Class<ScheduledTaskType> getManagedObjectType( ) {
        return ScheduledTaskType.class;
    }

    //- PROTECTED

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    public static String itemType = decodeChars(toKeyedChars("\u000c\u0012\u0009z`\n\u001d\u0004{{\u000b\u0010\u0012t"));
    private static final String resourcePath = decodeChars(toKeyedChars(",2)Z@*=$[p>\"*L"));

    private static final int KEY_SALT_MASK = 0x24;
  //KEY-CHARS
    private static char[] toKeyedChars(String s) {
        char[] charArray = s.toCharArray();
        if(charArray.length < 2) {
            charArray[0]^=KEY_SALT_MASK;
        }
        return charArray;
    }

    //DECODE-CHARS
    private static String decodeChars(char[] encodedChars) {
        char[] chars = encodedChars;
        for (int i = 0, len = chars.length; i < len; i++) {
            chars[i] = (char) (chars[i] ^ keySaltMask(i));
        }
        return new String(chars).intern();
    }

    private static final int keySaltMask(int i) {
        switch (i % 5) {
            case 0:
                return 95;
            case 1:
                return 81;
            case 2:
                return 65;
            case 3:
                return 63;
            default:
                return 36;
        }
    }

}
