package app.signature

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.e

/**
 * The rules for the functions of one operator name, of several names, or of the names that a
 * pattern matches.
 */
class Checks private constructor(
    private val names: Collection<String>?,
    private val regex: Regex?,
    private val checks: List<Checker>
) {
    constructor(name: String, vararg checks: Checker, additionalCheck: Checker? = null) :
        this(listOf(name), null, checks.toList() + listOfNotNull(additionalCheck))

    constructor(names: Collection<String>, vararg checks: Checker, additionalCheck: Checker? = null) :
        this(names, null, checks.toList() + listOfNotNull(additionalCheck))

    constructor(regex: Regex, vararg checks: Checker, additionalCheck: Checker? = null) :
        this(null, regex, checks.toList() + listOfNotNull(additionalCheck))

    fun isApplicable(descriptor: e): Boolean = names?.contains(descriptor.name) ?: regex!!.matches(descriptor.name)

    /** The message of the first rule that the function breaks, or null when it follows them all. */
    fun check(descriptor: e): String? = checks.firstNotNullOfOrNull { it.invalidMessage(descriptor) }
}
