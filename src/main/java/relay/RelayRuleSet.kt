package relay

/** One answer of the rules endpoint: the relayed domains, the rules' version and when they changed (epoch seconds). */
data class RelayRuleSet(val domains: List<String>, val version: String, val updatedAt: Long)
