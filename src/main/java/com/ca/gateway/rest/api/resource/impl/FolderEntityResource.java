package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.DependencyListMO;
import com.ca.gateway.rest.api.FolderType;
import com.ca.gateway.rest.api.GatewayManagementGatewayClient;
import com.ca.gateway.rest.api.ItemNode;
import com.ca.gateway.rest.api.ItemReferenceType;
import com.ca.gateway.rest.api.ManagedObjectUtils;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import java.util.Arrays;
import java.util.List;

import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RestManResource
public class FolderEntityResource extends ApiEntityResourceImpl<FolderType> {
    public static String itemType;

    public static String rootFolderID;

    private static final String[] values;

    static {
        values = new String[]{decode(encode("5v\u0014W/!j")), decode(encode("t7")), decode(encode("t\"XF969\u000c[/s\u007f\u0017_.6k_@j:}XZ$ m\u001dR.}")), decode(encode("\u001dvXU%?}\u001dAj:jX]+>|\u001c\u0013m")), decode(encode("\u001ev\nVj'q\u0019]j<w\u001d\u0013,<u\u001cV8sp\u000b\u0013$2t\u001dWjt"))};
        itemType = decode(encode("\u0015V4w\u000f\u0001"));
        rootFolderID = decode(encode("c)H\u0003zc)H\u0003zc)H\u0003zc\u007f\u001eU,5\u007f\u001eU,5\u007f\u001eV)d/"));
    }

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    public Class<FolderType> getManagedObjectType() {
        return FolderType.class;
    }

    @NotNull
    @Override
    protected String getResourcePath() {
        return values[0];
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull FolderType managedObject) {
        return getObjectFactory().createFolder(managedObject);
    }

    public ItemNode getPaletteTree(@Nullable String folderId, @Nullable String folderName, final boolean isInbound) {
        String finalId;

        if (folderId != null || folderName != null) {
            if (folderId == null) {
                final List<ItemReferenceType> folders = getFoldersByName(folderName);
                if (folders.size() > 1)
                    throw new IllegalStateException(values[4] + folderName + values[2]);
                if (folders.size() == 0)
                    throw new IllegalStateException(values[3] + folderName + values[1]);
                finalId = folders.get(0).getId();
            } else
                finalId = folderId;
        } else
            finalId = rootFolderID;

        return ManagedObjectUtils.toItemTree((DependencyListMO) ((JAXBElement) getDependencies(isInbound ? -1 : 1, finalId).getResource().getActiveConnectorOrAssertionSecurityZoneOrTrustedCertificate().get(0)).getValue(),
                new FolderTypePredicate(this),
                new FolderChildTypePredicate(this));
    }

    public ItemReferenceType getDependencies(int direction, String rootFolderId) {
        return GatewayManagementGatewayClient.iP10Folders(getRestManClient().getClient(), getRestManClient().getHost()).idDependencies(rootFolderId).getAsItemReferenceType(direction);
    }

    public List<ItemReferenceType> getFoldersByName(String name) {
        return GatewayManagementGatewayClient.iP10Folders(getRestManClient().getClient(), getRestManClient().getHost()).getAsItemsListReferenceType(null, null, Arrays.asList(name), null, null).getItem();
    }

    public Response createFolder(FolderType folder) {
        return GatewayManagementGatewayClient.iP10Folders(getRestManClient().getClient(), getRestManClient().getHost()).postXml(folder);
    }

    // String constants are stored XOR-masked
    private static char[] encode(String text) {
        char[] chars = text.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x4a;
        }
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 83;
                    break;
                case 1:
                    key = 25;
                    break;
                case 2:
                    key = 120;
                    break;
                case 3:
                    key = 51;
                    break;
                default:
                    key = 74;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
