/*
 * Models menu entries of two kinds, Facebook and blog, each with a title, message and picture.
 * Entries are built from a string map or an Android Bundle. The companion factories switch on the
 * "menu" value and pass the source to the matching subclass factory. They return null when "menu"
 * is absent, unrecognized or, for a Bundle, not one of the two strings. A subclass factory also
 * returns null when a key it requires is missing.
 */
package menu

import android.os.Bundle
import com.minerex.android.frontale.value.FacebookType

/**
 * Sealed, with a private constructor, so only the nested FacebookItem and BlogItem can extend it.
 */
sealed class MenuItem private constructor(
  private val title: String,
  private val message: String,
  private val picture: String
) {
  fun getTitle(): String {
    return title
  }

  fun getMessage(): String {
    return message
  }

  fun getPicture(): String {
    return picture
  }

  companion object {
    fun fromMap(data: Map<String, String>): MenuItem? {
      return when (data["menu"]) {
        "facebook" -> FacebookItem.fromMap(data)
        "blog" -> BlogItem.fromMap(data)
        else -> null
      }
    }

    fun fromBundle(bundle: Bundle?): MenuItem? {
      if (bundle == null) {
        return null
      }

      with(bundle) {
        // Bundle.get returns a value of any type. Only a value equal to "facebook" or "blog"
        // matches.
        return when (get("menu")) {
          "facebook" -> FacebookItem.fromBundle(bundle)
          "blog" -> BlogItem.fromBundle(bundle)
          else -> null
        }
      }
    }
  }

  class FacebookItem(
    title: String,
    message: String,
    picture: String,
    private val type: FacebookType
  ) : MenuItem(title, message, picture) {
    companion object {
      fun fromMap(data: Map<String, String>): FacebookItem? {
        with(data) {
          // Each getOrElse block returns null from fromMap as soon as a key is absent. "type" is
          // optional here: a missing "type" passes null to FacebookType.getTypeFromKey.
          return FacebookItem(
            title = getOrElse("title") { return null },
            message = getOrElse("message") { return null },
            picture = getOrElse("picture") { return null },
            type = FacebookType.getTypeFromKey(get("type"))
          )
        }
      }

      fun fromBundle(bundle: Bundle): FacebookItem? {
        with(bundle) {
          // Unlike fromMap, a missing "type" string makes this factory return null.
          return FacebookItem(
            title = getString("title")
              ?: return null,
            message = getString("message")
              ?: return null,
            picture = getString("picture")
              ?: return null,
            type = FacebookType.getTypeFromKey(
              getString("type")
                ?: return null
            )
          )
        }
      }
    }

    fun getType(): FacebookType {
      return type
    }
  }

  class BlogItem(
    title: String,
    message: String,
    picture: String,
    private val link: String,
    private val topic: String
  ) : MenuItem(title, message, picture) {
    companion object {
      fun fromMap(data: Map<String, String>): BlogItem? {
        with(data) {
          // All five keys are required. For example, a map with menu=blog and no "topic" yields
          // null.
          return BlogItem(
            title = getOrElse("title") { return null },
            message = getOrElse("message") { return null },
            picture = getOrElse("picture") { return null },
            link = getOrElse("link") { return null },
            topic = getOrElse("topic") { return null }
          )
        }
      }

      fun fromBundle(bundle: Bundle): BlogItem? {
        with(bundle) {
          return BlogItem(
            title = getString("title")
              ?: return null,
            message = getString("message")
              ?: return null,
            picture = getString("picture")
              ?: return null,
            link = getString("link")
              ?: return null,
            topic = getString("topic")
              ?: return null
          )
        }
      }
    }

    fun getLink(): String {
      return link
    }

    fun getTopic(): String {
      return topic
    }
  }
}
