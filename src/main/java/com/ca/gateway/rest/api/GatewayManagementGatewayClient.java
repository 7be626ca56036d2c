/*
 * Builds typed wrappers around JAX-RS WebTargets for three parts of the gateway's REST management
 * API, rooted at host/1.0/ followed by folders, bundle or solutionKitManagers. Each wrapper holds
 * one immutable target, so every call starts again from that base and adds its own query
 * parameters through the shared query helpers, which drop null and empty-string values. GET calls
 * hand the response to ManagedObjectUtils.unmarshal, which checks the status and reads the XML;
 * calls that return Response leave the status check and closing to the caller. Wrappers keep no
 * other state and may be reused for further calls.
 */
package com.ca.gateway.rest.api;

import java.net.URI;
import java.util.List;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.media.multipart.FormDataMultiPart;

/**
 * The calls of the gateway's REST management API that have their own shapes: folders, bundles and solution kits.
 * Typed answers are read with {@link ManagedObjectUtils#unmarshal(Class, Response)}, which throws
 * {@code RestmanResponseException} for a status outside 2xx.
 */
public final class GatewayManagementGatewayClient {
    /**
     * The API version is the first path segment under host for every wrapper, giving for example
     * host/1.0/folders.
     */
    private static final String VERSION = "1.0";

    private GatewayManagementGatewayClient() {
    }

    /**
     * Each factory appends fixed segments to client.target(host); the wrapper constructors are
     * package-private, so outside code gets wrappers only through these three methods.
     */
    public static IP10Folders iP10Folders(Client client, URI host) {
        return new IP10Folders(client.target(host).path(VERSION).path("folders"));
    }

    public static IP10Bundle iP10Bundle(Client client, URI host) {
        return new IP10Bundle(client.target(host).path(VERSION).path("bundle"));
    }

    public static IP10SolutionKitManagers iP10SolutionKitManagers(Client client, URI host) {
        return new IP10SolutionKitManagers(client.target(host).path(VERSION).path("solutionKitManagers"));
    }

    /**
     * Adds a query parameter for each value, leaving out nulls and empty strings.
     */
    private static WebTarget query(WebTarget target, String name, Object... values) {
        // Each non-null value adds its own occurrence of the same parameter, so values a and b for
        // name give ?name=a&name=b; JAX-RS turns each value into text with toString().
        for (Object value : values) {
            // The empty-string check matches only Strings. queryParam returns a new WebTarget, so
            // the result must be reassigned or the parameter is lost.
            if (value != null && !"".equals(value)) target = target.queryParam(name, value);
        }
        return target;
    }

    /**
     * A null list adds nothing; otherwise the list is spread into the varargs form, so an empty
     * list also adds nothing. List arguments pick this overload, single values the varargs one.
     */
    private static WebTarget query(WebTarget target, String name, List<?> values) {
        return values == null ? target : query(target, name, values.toArray());
    }

    public static class IP10Folders {
        private final WebTarget target;

        IP10Folders(WebTarget target) {
            this.target = target;
        }

        public ItemsListReferenceType getAsItemsListReferenceType(String sort, String order, List<String> name,
                                                                  List<String> parentFolderId, List<String> securityZoneId) {
            // Parameters are added in the order sort, order, name, parentFolderId, securityZoneId,
            // which is also their order in the URL.
            WebTarget query = query(query(target, "sort", sort), "order", order);
            query = query(query(query(query, "name", name), "parentFolderId", parentFolderId), "securityZoneId", securityZoneId);
            // A non-2xx status throws RestmanResponseException before any body is read.
            return ManagedObjectUtils.unmarshal(ItemsListReferenceType.class, query.request(MediaType.APPLICATION_XML_TYPE).get());
        }

        public Response postXml(FolderType folder) {
            // FolderType has no root element of its own, so it is wrapped as a Folder element
            // first. The response is returned as it came: no status check, and closing it is up to
            // the caller.
            return target.request(MediaType.APPLICATION_XML_TYPE).post(Entity.xml(new ObjectFactory().createFolder(folder)));
        }

        public IdDependencies idDependencies(String id) {
            // id becomes a path segment, giving folders/{id}/dependencies; WebTarget.path throws
            // NullPointerException for a null id.
            return new IdDependencies(target.path(id).path("dependencies"));
        }
    }

    public static class IdDependencies {
        private final WebTarget target;

        IdDependencies(WebTarget target) {
            this.target = target;
        }

        /**
         * A null direction sends no direction parameter; the Item answer goes through unmarshal's
         * status check.
         */
        public ItemReferenceType getAsItemReferenceType(Integer direction) {
            return ManagedObjectUtils.unmarshal(ItemReferenceType.class,
                    query(target, "direction", direction).request(MediaType.APPLICATION_XML_TYPE).get());
        }
    }

    public static class IP10Bundle {
        /**
         * The name at index i goes with the list at index i of the lists array in
         * getAsItemReferenceType; both hold 66 entries in the same order, so adding, removing or
         * moving one means changing both, or values go out under the wrong names.
         */
        private static final String[] LIST_NAMES = {
                "includeFolders", "excludeFolders", "includeServices", "excludeServices", "includePolicies",
                "excludePolicies", "includeTrustedCerts", "excludeTrustedCerts", "includePrivateKeys",
                "excludePrivateKeys", "includeKeyConfigs", "excludeKeyConfigs", "includeStoredPasswords",
                "excludeStoredPasswords", "includeActiveConnectors", "excludeActiveConnectors",
                "includeEmailListeners", "excludeEmailListeners", "includeJmsEndpoints", "excludeJmsEndpoints",
                "includeIdProviders", "excludeIdProviders", "includeCustomKeyValues", "excludeCustomKeyValues",
                "includeRemoteAccounts", "excludeRemoteAccounts", "includeExtras", "excludeExtras", "includeMappings",
                "excludeMappings", "includeRest", "excludeRest", "includeClusterProperties",
                "excludeClusterProperties", "includeGenericEntities", "excludeGenericEntities", "includeLogSinks",
                "excludeLogSinks", "includeJdbcConnections", "excludeJdbcConnections", "includeCassandraConnections",
                "excludeCassandraConnections", "includeGroupsOrRoles", "excludeGroupsOrRoles", "includeUsersOrRoles",
                "excludeUsersOrRoles", "includeAuthConfigs", "excludeAuthConfigs", "includePermissions",
                "excludePermissions", "includeRoles", "excludeRoles", "other1", "other2", "other3", "other4", "other5",
                "other6", "other7", "other8", "other9", "other10", "other11", "other12", "other13", "other14"
        };

        private final WebTarget target;

        IP10Bundle(WebTarget target) {
            this.target = target;
        }

        public ItemReferenceType getAsItemReferenceType(
                DefaultAction defaultAction, Boolean all, List<String> includeFolders, List<String> excludeFolders,
                List<String> includeServices, List<String> excludeServices, List<String> includePolicies,
                List<String> excludePolicies, List<String> includeTrustedCerts, List<String> excludeTrustedCerts,
                List<String> includePrivateKeys, List<String> excludePrivateKeys, List<String> includeKeyConfigs,
                List<String> excludeKeyConfigs, List<String> includeStoredPasswords,
                List<String> excludeStoredPasswords, List<String> includeActiveConnectors,
                List<String> excludeActiveConnectors, List<String> includeEmailListeners,
                List<String> excludeEmailListeners, List<String> includeJmsEndpoints, List<String> excludeJmsEndpoints,
                List<String> includeIdProviders, List<String> excludeIdProviders, List<String> includeCustomKeyValues,
                List<String> excludeCustomKeyValues, List<String> includeRemoteAccounts,
                List<String> excludeRemoteAccounts, List<String> includeExtras, List<String> excludeExtras,
                List<String> includeMappings, List<String> excludeMappings, List<String> includeRest,
                List<String> excludeRest, List<String> includeClusterProperties, List<String> excludeClusterProperties,
                List<String> includeGenericEntities, List<String> excludeGenericEntities, List<String> includeLogSinks,
                List<String> excludeLogSinks, List<String> includeJdbcConnections, List<String> excludeJdbcConnections,
                List<String> includeCassandraConnections, List<String> excludeCassandraConnections,
                List<String> includeGroupsOrRoles, List<String> excludeGroupsOrRoles, List<String> includeUsersOrRoles,
                List<String> excludeUsersOrRoles, List<String> includeAuthConfigs, List<String> excludeAuthConfigs,
                List<String> includePermissions, List<String> excludePermissions, List<String> includeRoles,
                List<String> excludeRoles, List<String> other1, List<String> other2, List<String> other3,
                List<String> other4, List<String> other5, List<String> other6, List<String> other7,
                List<String> other8, List<String> other9, List<String> other10, List<String> other11,
                List<String> other12, List<String> other13, List<String> other14, Boolean skipDependencies,
                Boolean definedByFolder, Boolean internalTags, Boolean resolveProperties, Boolean disableFolderMapping,
                Boolean resolveCertsByThumbprint, Boolean disableFailOnAmbiguity, Boolean enablePathMapping,
                Boolean verboseLogging, String name) {
            // Each list is paired by position with LIST_NAMES; for example includeServices sits at
            // index 2 and is sent as includeServices. If this array were longer than LIST_NAMES
            // the loop below would throw ArrayIndexOutOfBoundsException.
            List<?>[] lists = {
                    includeFolders, excludeFolders, includeServices, excludeServices, includePolicies, excludePolicies,
                    includeTrustedCerts, excludeTrustedCerts, includePrivateKeys, excludePrivateKeys,
                    includeKeyConfigs, excludeKeyConfigs, includeStoredPasswords, excludeStoredPasswords,
                    includeActiveConnectors, excludeActiveConnectors, includeEmailListeners, excludeEmailListeners,
                    includeJmsEndpoints, excludeJmsEndpoints, includeIdProviders, excludeIdProviders,
                    includeCustomKeyValues, excludeCustomKeyValues, includeRemoteAccounts, excludeRemoteAccounts,
                    includeExtras, excludeExtras, includeMappings, excludeMappings, includeRest, excludeRest,
                    includeClusterProperties, excludeClusterProperties, includeGenericEntities, excludeGenericEntities,
                    includeLogSinks, excludeLogSinks, includeJdbcConnections, excludeJdbcConnections,
                    includeCassandraConnections, excludeCassandraConnections, includeGroupsOrRoles,
                    excludeGroupsOrRoles, includeUsersOrRoles, excludeUsersOrRoles, includeAuthConfigs,
                    excludeAuthConfigs, includePermissions, excludePermissions, includeRoles, excludeRoles, other1,
                    other2, other3, other4, other5, other6, other7, other8, other9, other10, other11, other12, other13,
                    other14
            };
            // defaultAction is sent by its constant name, such as NewOrUpdate, and all as true or
            // false; Boolean.FALSE is still sent, since only null is skipped.
            WebTarget query = query(query(target, "defaultAction", defaultAction), "all", all);
            // Null lists add nothing; with includeServices holding s1 and s2 this adds
            // includeServices=s1&includeServices=s2.
            for (int i = 0; i < lists.length; i++) {
                query = query(query, LIST_NAMES[i], lists[i]);
            }
            // The Boolean switches follow the lists, each sent only when non-null, and name is
            // added last.
            query = query(query(query(query, "skipDependencies", skipDependencies), "definedByFolder", definedByFolder), "internalTags", internalTags);
            query = query(query(query(query, "resolveProperties", resolveProperties), "disableFolderMapping", disableFolderMapping), "resolveCertsByThumbprint", resolveCertsByThumbprint);
            query = query(query(query(query, "disableFailOnAmbiguity", disableFailOnAmbiguity), "enablePathMapping", enablePathMapping), "verboseLogging", verboseLogging);
            query = query(query, "name", name);
            // This GET throws RestmanResponseException on a non-2xx status and otherwise reads the
            // body as an Item.
            return ManagedObjectUtils.unmarshal(ItemReferenceType.class, query.request(MediaType.APPLICATION_XML_TYPE).get());
        }

        /**
         * Unlike the GET, this returns the raw response without checking its status; the caller
         * reads or closes it, for example with unmarshal(MappingsType.class, response).
         */
        public Response putXml(Bundle bundle, Boolean oneElement, Boolean continueMapping, String customizationFile, String defaultMapping) {
            WebTarget query = query(query(target, "oneElement", oneElement), "continueMapping", continueMapping);
            query = query(query(query, "customizationFile", customizationFile), "defaultMapping", defaultMapping);
            // Sent as a PUT of a Bundle element built by ObjectFactory, since Bundle has no root
            // element of its own.
            return query.request(MediaType.APPLICATION_XML_TYPE).put(Entity.xml(new ObjectFactory().createBundle(bundle)));
        }
    }

    public static class IP10SolutionKitManagers {
        private final WebTarget target;

        IP10SolutionKitManagers(WebTarget target) {
            this.target = target;
        }

        public <T> T postMultipartFormData(FormDataMultiPart form, Class<T> returnType) {
            // A null id adds no id parameter, so this posts to solutionKitManagers itself.
            return postMultipartFormData(form, null, returnType);
        }

        /**
         * Posts the form; with an id, to upgrade that kit. A {@code Response} return type gives the response as it came.
         */
        public <T> T postMultipartFormData(FormDataMultiPart form, String id, Class<T> returnType) {
            // The body goes out with the form's own media type, and request() sets no Accept type.
            Response response = query(target, "id", id).request().post(Entity.entity(form, form.getMediaType()));
            // With Response.class the response comes back unchecked and open; any other type goes
            // through unmarshal, which throws on a non-2xx status, and Void.class there closes the
            // response and returns null.
            return returnType == Response.class ? returnType.cast(response) : ManagedObjectUtils.unmarshal(returnType, response);
        }

        public Response delete(String id, List<String> childId) {
            // A null id or childId list leaves that parameter out; several childIds are sent as
            // repeated childId parameters. The response is returned unchecked.
            return query(query(target, "id", id), "childId", childId).request().delete();
        }
    }
}
