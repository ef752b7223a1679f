package app.twitter

import network.BaseUrl
import twitter4j.Status
import twitter4j.Twitter
import twitter4j.TwitterFactory
import twitter4j.conf.ConfigurationBuilder

object TwitterHelper {

  private val twitter: Twitter? by lazy {
    try {
      TwitterFactory(
          ConfigurationBuilder()
              .setApplicationOnlyAuthEnabled(true)
              .setOAuthConsumerKey("YOUR_TWITTER_CONSUMER_KEY")
              .setOAuthConsumerSecret("YOUR_TWITTER_CONSUMER_SECRET")
              .setOAuth2TokenType("bearer")
              .setOAuth2AccessToken("YOUR_TWITTER_BEARER_TOKEN")
              .setRestBaseURL(BaseUrl.of("https://api.twitter.com/1.1/"))
              .build()
      ).instance
    } catch (e: Exception) {
      null
    }
  }

  /** The API client, or null when it cannot be built. */
  fun getClient(): Twitter? = twitter

  /** The status this one replies to, else the one it quotes; -1 when neither. */
  fun findReferencedStatusId(status: Status): Long =
      if (status.inReplyToStatusId > 0) status.inReplyToStatusId else status.quotedStatusId

  /** The shortened text of the link to another tweet, which the quote shows instead. */
  fun findTwitterUrlText(status: Status): String? =
      status.urlEntities.find { it.expandedURL?.contains("twitter.com/") == true }?.url
}
