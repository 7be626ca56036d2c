package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.ServerModuleFileType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST resource for {@link ServerModuleFileType}.
 */
@RestManResource
public class ServerModuleFileResource extends ApiEntityResourceImpl<ServerModuleFileType> {

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    public Class<ServerModuleFileType> getManagedObjectType( ) {
        return ServerModuleFileType.class;
    }

    //- PROTECTED

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    @NotNull
    @Override
    protected JAXBElement toElement( @NotNull final ServerModuleFileType entity ) {
        return getObjectFactory().createServerModuleFile( entity );
    }

    public static String itemType = decodeChars(toKeyedChars("(!;K\u0017);$R\u0016.(,B\u00142(,"));
    private static final String resourcePath = decodeChars(toKeyedChars("\u0008\u0001\u001bk7\u0009)\u0006y'\u0017\u0001/t>\u001e\u0017"));

    private static final int KEY_SALT_MASK = 0x52;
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
                return 123;
            case 1:
                return 100;
            case 2:
                return 105;
            case 3:
                return 29;
            default:
                return 82;
        }
    }

}
