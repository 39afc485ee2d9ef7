/*
 * Request body holding an optional read time for a message receipt.
 */
package weldadex.swiftninja.api.model.request

class MessageReceiptRequest {
    var readTime: Long? = null
}
