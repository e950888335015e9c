/*
 * Extensions that read or edit the server's store directly, so a test can change the version
 * record or a student's contacts before the app asks, and can read stored passwords.
 */
package server

/** Test helpers: the stand-in's app-version record and a student's stored password. */
fun StandInServer.setMinSupportedVersion(version: String) =
    store.data.getAsJsonObject("app_version").addProperty("min_supported_version", version)

fun StandInServer.storedPassword(admission: String): String = store.byAdmission(admission).record.get("password").asString

fun StandInServer.removeContacts(admission: String, list: String) =
    store.byAdmission(admission).record.add(list, com.google.gson.JsonArray())
