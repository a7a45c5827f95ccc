/*
 * Holds the business_license OCR reply as words_result, a WordsResultDTO with three fields named
 * in Chinese. Each field is its own one-member wrapper class holding a words string. A value is
 * read as getWords_result().get单位名称().getWords(), and any link in that chain may be null. The
 * wrappers share a shape but are distinct types, so one cannot be assigned to another's field.
 */
package com.jalmelin.cuslib.ocr;

/**
 * Response of rest/2.0/ocr/v1/business_license.
 */
public class OcrBusinessLicenseBean {
    private WordsResultDTO words_result;

    public WordsResultDTO getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultDTO words_result) {
        this.words_result = words_result;
    }

    /**
     * The three fields are set independently. Any of them may be null while the others hold
     * values, so check each before calling getWords.
     */
    public static class WordsResultDTO {
        private u5355u4f4du540du79f0DTO 单位名称;
        private u793eu4f1au4fe1u7528u4ee3u7801DTO 社会信用代码;
        private u6cd5u4ebaDTO 法人;

        public u5355u4f4du540du79f0DTO get单位名称() {
            return 单位名称;
        }

        public void set单位名称(u5355u4f4du540du79f0DTO 单位名称) {
            this.单位名称 = 单位名称;
        }

        public u793eu4f1au4fe1u7528u4ee3u7801DTO get社会信用代码() {
            return 社会信用代码;
        }

        public void set社会信用代码(u793eu4f1au4fe1u7528u4ee3u7801DTO 社会信用代码) {
            this.社会信用代码 = 社会信用代码;
        }

        public u6cd5u4ebaDTO get法人() {
            return 法人;
        }

        public void set法人(u6cd5u4ebaDTO 法人) {
            this.法人 = 法人;
        }

        /**
         * Each wrapper class from here down holds one words string and is declared separately, one
         * per field. Its value is stored and returned as text with no parsing.
         */
        public static class u5355u4f4du540du79f0DTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u793eu4f1au4fe1u7528u4ee3u7801DTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u6cd5u4ebaDTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }
}
