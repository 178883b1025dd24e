/*
 * Declares mutable per-user settings: post number, customer key seed, customer card and display
 * flags.
 */
package de.zaldelor.dhlpaket.base

interface UserSettings {

    var postNumber: String

    var customerKeySeed: String

    var customerCard: String

    var shouldShowQuavotiaTeaser: Boolean

    var shouldShowQuavotiaNotice: Boolean

    var customerCardExpanded: Boolean
}
