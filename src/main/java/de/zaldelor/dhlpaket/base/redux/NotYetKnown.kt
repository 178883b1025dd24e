/*
 * Client error with code 998 that marks state whose data has not loaded yet.
 */
package de.zaldelor.dhlpaket.base.redux

import de.zaldelor.dhlpaket.network.ClientError

class NotYetKnown : ClientError(998, "not yet known")
