// Placeholder for the app's relay rules and their fetch block.
package relay

class RelayRules(val domains: List<String>)

class RelayRulesFetch(region: String, token: String, flag: Boolean, continuation: Any?) : q4.p_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = RelayRules(emptyList())
}
