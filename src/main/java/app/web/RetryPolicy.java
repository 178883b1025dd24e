package app.web;

public final class RetryPolicy {
  /**
   * Upper bound on retries. The constructor accepts any int without checking it.
   */
  public final int maxRetries;

  /**
   * Default constructor used with maximum retries set to '4'
   */
  public RetryPolicy() {
    this.maxRetries = 4;
  }

  /**
   * Constructs retry policy
   *
   * @param maxRetries maximum number of retries
   */
  public RetryPolicy(int maxRetries) {
    this.maxRetries = maxRetries;
  }
}
