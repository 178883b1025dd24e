package e0.l.a

/** The Balloon tooltip library's ArrowOrientation under the older locker SDK's shrunk name. */
enum class a_2 { TOP }
