package server

/** What the stand-in backend stored from feedback forms and reports, by kind (test helper). */
fun StandInServer.inbox(kind: String): List<String> =
    store.inbox.filter { it.get("kind").asString == kind }.map { it.get("body").toString() }

/** Paths (bucket/key) of the objects put through the stand-in's S3-compatible PUT (test helper). */
fun StandInServer.objects(): Set<String> = synchronized(store) { store.objects.keys.toSet() }
