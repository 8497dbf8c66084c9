/*
 * Holds the intent action names for the message-received and token-refresh local broadcasts.
 */
package com.vallelia.veryfitpro.message

object Constant {
    const val ACTION_MESSAGE_RECEIVED = "event_message_received"
    const val ACTION_TOKEN_REFRESH = "event_token_refresh"
}
