/*
 * Finds sensitive words in text with a character trie. The constructor inserts every word under a
 * root in cacheNodes, keyed by the word's first character. processor then walks the trie from each
 * start position of the input and hands each complete match to a callback. isContains stops at the
 * first match, getWords collects all matches, and filter masks them.
 */
package com.zalvora.utils.sensitive

/**
 * 敏感词工具类
 */
class SensitiveWord(words: Set<String>) {
    private val cacheNodes = mutableMapOf<Char, Node>()

    init {
        putAll(words)
    }

    /**
     * 初始化字典
     */
    private fun put(word: String) {
        if (word.isBlank()) return
        val w = word.trim()
        // After trimming, words shorter than two characters are dropped, and roots are never
        // marked as words.
        if (w.length < 2) return
        val char = w[0]

        var node: Node = cacheNodes.getOrPut(char) {
            Node(char)
        }

        var i = 0
        for (c: Char in w) {
            // The first character is already the root. i counts the characters visited, so i ==
            // w.length only at the last one.
            if (i++ == 0) continue
            var nextNode = Node(c)
            // A leaf has no children to reuse. Otherwise an existing child is reused, so words
            // with a shared prefix share nodes.
            if (!node.isLeaf()) {
                nextNode = node.getChildren().getOrPut(c) {
                    Node(c)
                }
            }
            node.getChildren()[c] = nextNode
            if (i == w.length) nextNode.isWord = true
            node = nextNode
        }
    }

    private fun processor(src: String, block: (sensitiveWord: String) -> Boolean): Boolean {
        if (src.isBlank()) return false
        val original = src.trim()
        if (original.length < 2) return false

        // j is the 1-based position of char, so substring(j) is the text after it.
        var j = 0
        for (char in original) {
            j++
            if (cacheNodes.containsKey(char)) {
                val root = cacheNodes.getOrPut(char) {
                    Node(char)
                }
                if (root.isLeaf()) continue
                var i = 1
                var node: Node? = root
                for (nextChar: Char in original.substring(j)) {
                    if (!node!!.getChildren().containsKey(nextChar)) break
                    i++
                    node = node.getChildren().getOrPut(nextChar) {
                        Node.empty
                    }
                    // For the words {"ab","abc"} and the input "xabc": at j=2 the match reaches
                    // i=2 and reports "ab", then i=3 and reports "abc".
                    if (node.isWord && block(original.substring(j - 1, j - 1 + i))) return true
                    if (node.isLeaf()) break
                }
            }
        }

        return false
    }

    fun isContains(src: String): Boolean {
        return processor(src) {
            true
        }
    }

    /**
     * 找到所有敏感词
     */
    fun getWords(src: String): Set<String> {
        val words = mutableSetOf<String>()
        processor(src) {
            words.add(it)
            false
        }
        return words
    }

    /**
     * 删除所有敏感词，并用replaceString替换
     */
    fun filter(src: String, replaceString: String): String {
        val words = getWords(src)
        var tmp = src
        // Longest first, so that "ab" replaced inside "abc" cannot hide "abc" from its own
        // replacement.
        for (word: String in words.sortedByDescending { it.length }) {
            // The mask repeats once per character: with "*", the word "abc" becomes "***".
            tmp = tmp.replace(word, replaceString.repeat(word.length))
        }
        return tmp
    }

    private fun putAll(words: Set<String>) {
        for (w: String in words) {
            put(w)
        }
    }
}
