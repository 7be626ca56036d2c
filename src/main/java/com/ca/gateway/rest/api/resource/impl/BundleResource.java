/*
 * Fetches and imports gateway bundles through the generated gateway client, which each method
 * builds afresh from the RestMan client's client and host. getBundle turns a handful of caller
 * options into the long positional argument list the bundle export call expects, filling every
 * other include and exclude list with an empty list, and returns the resulting item reference.
 * importBundle sends a Bundle with a put request, reads the reply body once as text, parses that
 * text into an item reference, and returns it together with the HTTP status and the raw text in a
 * BundleImportResult.
 */
package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.Bundle;
import com.ca.gateway.rest.api.DefaultAction;
import com.ca.gateway.rest.api.GatewayManagementGatewayClient;
import com.ca.gateway.rest.api.ItemReferenceType;
import com.ca.gateway.rest.api.ManagedObjectUtils;
import com.ca.gateway.rest.api.resource.APIResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.ws.rs.core.Response;
import javax.xml.transform.stream.StreamSource;

/**
 * IP10Bundle resource for retrieving SSG Bundle.
 */
@RestManResource
public class BundleResource extends APIResourceImpl {

    /**
     * Gets the content of the requested Bundle.
     */
    public ItemReferenceType getBundle(DefaultAction defaultAction, Boolean all, List<String> includePrivateKeys, List<String> excludeIdProviders,
                                       List<String> excludeEmailListeners, boolean skipDeps, boolean definedByFolder, boolean resolveProps,
                                       boolean disableFolderMapping, String name, boolean internalTags, boolean resolveCertsByThumb,
                                       boolean disableFailOnAmbig, boolean enablePathMapping, boolean verboseLogging) {
        // Most filters are not exposed by this method, so each gets the shared immutable empty
        // list; a caller-supplied list is used only for the three parameters wired in below.
        List<String> convertedIncFolders = Collections.emptyList();
        List<String> convertedExcFolders = Collections.emptyList();
        List<String> convertedIncServices = Collections.emptyList();
        List<String> convertedExcServices = Collections.emptyList();
        List<String> convertedIncPolicies = Collections.emptyList();
        List<String> convertedExcPolicies = Collections.emptyList();
        List<String> convertedIncTrustedCerts = Collections.emptyList();
        List<String> convertedExcTrustedCerts = Collections.emptyList();
        // The caller's private key list is passed through unchanged as the include list for
        // private keys; no copy or validation happens here.
        List<String> convertedIncPrivateKeys = includePrivateKeys;
        List<String> convertedExcPrivateKeys = Collections.emptyList();
        List<String> convertedIncKeyConfigs = Collections.emptyList();
        List<String> convertedExcKeyConfigs = Collections.emptyList();
        List<String> convertedIncStoredPass = Collections.emptyList();
        List<String> convertedExcStoredPass = Collections.emptyList();
        List<String> convertedIncActiveConnectors = Collections.emptyList();
        List<String> convertedExcActiveConnectors = Collections.emptyList();
        List<String> convertedIncEmailListeners = Collections.emptyList();
        // Email listeners are only ever excluded through this method; the include side stays
        // empty.
        List<String> convertedExcEmailListeners = excludeEmailListeners;
        List<String> convertedIncJmsEndpoints = Collections.emptyList();
        List<String> convertedExcJmsEndpoints = Collections.emptyList();
        List<String> convertedIncIdProv = Collections.emptyList();
        // Identity providers, like email listeners, can only be excluded here.
        List<String> convertedExcIdProv = excludeIdProviders;
        List<String> convertedIncCustomKeyVals = Collections.emptyList();
        List<String> convertedExcCustomKeyVals = Collections.emptyList();
        List<String> convertedIncRemoteAccounts = Collections.emptyList();
        List<String> convertedExcRemoteAccounts = Collections.emptyList();
        // These two lists sit in the slot after the remote account pair and before the mappings
        // pair; their place in the call below fixes what they filter.
        List<String> convertedExIncs = Collections.emptyList();
        List<String> convertedExcs = Collections.emptyList();
        List<String> convertedIncMappings = Collections.emptyList();
        List<String> convertedExcMappings = Collections.emptyList();
        List<String> convertedIncRest= Collections.emptyList();
        List<String> convertedExcRest= Collections.emptyList();
        List<String> convertedIncClusterProps = Collections.emptyList();
        List<String> convertedExcClusterProps = Collections.emptyList();
        List<String> convertedIncGenericEntities = Collections.emptyList();
        List<String> convertedExcGenericEntities = Collections.emptyList();
        List<String> convertedIncLogSinks = Collections.emptyList();
        List<String> convertedExcLogSinks = Collections.emptyList();
        List<String> convertedIncJdbcConnections = Collections.emptyList();
        List<String> convertedExcJdbcConnections = Collections.emptyList();
        List<String> convertedIncCassandraConnections = Collections.emptyList();
        List<String> convertedExcCassandraConnections = Collections.emptyList();
        List<String> convertedIncGroupsOrRoles = Collections.emptyList();
        List<String> convertedExcGroupsOrRoles = Collections.emptyList();
        List<String> convertedIncUsersOrRoles = Collections.emptyList();
        List<String> convertedExcUsersOrRoles = Collections.emptyList();
        List<String> convertedIncAuthConfigs = Collections.emptyList();
        List<String> convertedExcAuthConfigs = Collections.emptyList();
        List<String> convertedIncPermissions = Collections.emptyList();
        List<String> convertedExcPermissions = Collections.emptyList();
        List<String> convertedIncRoles = Collections.emptyList();
        List<String> convertedExcRoles = Collections.emptyList();
        // The fourteen numbered lists fill positional slots of the client call that this method
        // gives no meaning to; all stay empty and must keep their order in the argument list.
        List<String> convertedOther1 = Collections.emptyList();
        List<String> convertedOther2 = Collections.emptyList();
        List<String> convertedOther3 = Collections.emptyList();
        List<String> convertedOther4 = Collections.emptyList();
        List<String> convertedOther5 = Collections.emptyList();
        List<String> convertedOther6 = Collections.emptyList();
        List<String> convertedOther7 = Collections.emptyList();
        List<String> convertedOther8 = Collections.emptyList();
        List<String> convertedOther9 = Collections.emptyList();
        List<String> convertedOther10 = Collections.emptyList();
        List<String> convertedOther11 = Collections.emptyList();
        List<String> convertedOther12 = Collections.emptyList();
        List<String> convertedOther13 = Collections.emptyList();
        List<String> convertedOther14 = Collections.emptyList();
        // A true flag becomes Boolean.TRUE and a false flag becomes null rather than
        // Boolean.FALSE. For example, internalTags false yields null, while skipDeps false is
        // passed to the client as a plain false, because skipDeps, definedByFolder, resolveProps
        // and disableFolderMapping are not converted.
        Boolean convertedInternalTags = internalTags ? Boolean.TRUE : null;
        Boolean convertedResolveCertsByThumb = resolveCertsByThumb ? Boolean.TRUE : null;
        Boolean convertedDisableFailOnAmbig = disableFailOnAmbig ? Boolean.TRUE : null;
        Boolean convertedEnablePathMapping = enablePathMapping ? Boolean.TRUE : null;
        Boolean convertedVerboseLogging = verboseLogging ? Boolean.TRUE : null;

       // The call is purely positional: lists come in include then exclude pairs per entity kind,
       // followed by the flags and the name. All lists share the type List<String>, so swapping
       // two of them still compiles but silently changes which entities are filtered.
       return GatewayManagementGatewayClient.iP10Bundle(getRestManClient().getClient(),
               getRestManClient().getHost()).
                getAsItemReferenceType(defaultAction, all,
                        convertedIncFolders, convertedExcFolders, convertedIncServices, convertedExcServices,
                        convertedIncPolicies, convertedExcPolicies, convertedIncTrustedCerts, convertedExcTrustedCerts,
                        convertedIncPrivateKeys, convertedExcPrivateKeys, convertedIncKeyConfigs, convertedExcKeyConfigs,
                        convertedIncStoredPass, convertedExcStoredPass, convertedIncActiveConnectors, convertedExcActiveConnectors,
                        convertedIncEmailListeners, convertedExcEmailListeners, convertedIncJmsEndpoints, convertedExcJmsEndpoints,
                        convertedIncIdProv, convertedExcIdProv, convertedIncCustomKeyVals, convertedExcCustomKeyVals,
                        convertedIncRemoteAccounts, convertedExcRemoteAccounts, convertedExIncs, convertedExcs,
                        convertedIncMappings, convertedExcMappings, convertedIncRest, convertedExcRest,
                        convertedIncClusterProps, convertedExcClusterProps, convertedIncGenericEntities, convertedExcGenericEntities,
                        convertedIncLogSinks, convertedExcLogSinks,convertedIncJdbcConnections, convertedExcJdbcConnections,
                        convertedIncCassandraConnections, convertedExcCassandraConnections, convertedIncGroupsOrRoles, convertedExcGroupsOrRoles,
                        convertedIncUsersOrRoles, convertedExcUsersOrRoles, convertedIncAuthConfigs, convertedExcAuthConfigs,
                        convertedIncPermissions, convertedExcPermissions, convertedIncRoles, convertedExcRoles,
                        convertedOther1, convertedOther2, convertedOther3, convertedOther4, convertedOther5,
                        convertedOther6, convertedOther7, convertedOther8, convertedOther9, convertedOther10,
                        convertedOther11, convertedOther12, convertedOther13, convertedOther14,
                        skipDeps, definedByFolder, convertedInternalTags,
                        resolveProps, disableFolderMapping, convertedResolveCertsByThumb,
                        convertedDisableFailOnAmbig, convertedEnablePathMapping,
                        convertedVerboseLogging, name);
    }

    /**
     * Returns the parsed reference together with the status and raw body, so a caller can inspect
     * a failed import without the reply being read a second time.
     */
    public BundleImportResult importBundle(Bundle bundle, Boolean oneElement, Boolean continueMapping, String customizationFile, String defaultMapping ) throws IOException {
        // A new client proxy is created for this call from the same client and host that getBundle
        // uses.
        Response response = GatewayManagementGatewayClient.iP10Bundle(
                getRestManClient().getClient(),
                getRestManClient().getHost()
        ).putXml(bundle, oneElement, continueMapping, customizationFile, defaultMapping);
        // The body is read exactly once into a string, because the same content is needed both for
        // parsing and for the returned raw text.
        String responseString = response.readEntity(String.class);
        // The text is turned back into bytes and unmarshalled as an ItemReferenceType; any error
        // from ManagedObjectUtils.unmarshal propagates to the caller.
        ItemReferenceType reference = ManagedObjectUtils.unmarshal(ItemReferenceType.class, new StreamSource(new ByteArrayInputStream(responseString.getBytes())));
        // The status comes from the response's status info, so it reflects the HTTP result even
        // when the body describes per-item mapping outcomes.
        return new BundleImportResult(reference, response.getStatusInfo(), responseString);
    }

    /**
     * Declared as a non-static inner class, so every instance holds a reference to the
     * BundleResource that created it, and code outside needs an enclosing instance to construct
     * one.
     */
    @SuppressWarnings("unused")
    public class BundleImportResult {
        /**
         * Mapping results parsed from the import reply.
         */
        public ItemReferenceType mappingReference;
        /**
         * HTTP status of the import request.
         */
        public Response.StatusType status;
        /**
         * Unparsed reply body, identical to the text that mappingReference was parsed from.
         */
        public String responseStr;

        /**
         * Stores the three values as given, without copying or checking them for null.
         */
        public BundleImportResult(ItemReferenceType mappingReference, Response.StatusType status, String responseStr) {
            this.mappingReference = mappingReference;
            this.status = status;
            this.responseStr=responseStr;
        }
    }
}
