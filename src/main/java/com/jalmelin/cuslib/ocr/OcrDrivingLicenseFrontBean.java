/*
 * Holds the front-side result of the driving_license OCR call. words_result carries six fields
 * named in Chinese, and each is typed as its own nested wrapper class with a single words string.
 * Every value is read in two hops, such as getWords_result().get证号().getWords(), and each hop may
 * return null. All values stay strings; nothing here parses dates, numbers or codes.
 */
package com.jalmelin.cuslib.ocr;

/**
 * Response of rest/2.0/ocr/v1/driving_license.
 */
public class OcrDrivingLicenseFrontBean {
    private WordsResultDTO words_result;

    public WordsResultDTO getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultDTO words_result) {
        this.words_result = words_result;
    }

    /**
     * The six fields are set independently, so any subset may be null while others hold values.
     * Check each one before calling getWords.
     */
    public static class WordsResultDTO {
        private u59d3u540dDTO 姓名;
        private u51c6u9a7eu8f66u578bDTO 准驾车型;
        private u8bc1u53f7DTO 证号;
        private u6709u6548u671fu9650DTO 有效期限;
        /**
         * 至 and 有效期限 are separate fields with separate wrapper types. Reading both takes two
         * independent chains, each with its own null check.
         */
        private u81f3DTO 至;
        private u521du6b21u9886u8bc1u65e5u671fDTO 初次领证日期;

        public u59d3u540dDTO get姓名() {
            return 姓名;
        }

        public void set姓名(u59d3u540dDTO 姓名) {
            this.姓名 = 姓名;
        }

        public u51c6u9a7eu8f66u578bDTO get准驾车型() {
            return 准驾车型;
        }

        public void set准驾车型(u51c6u9a7eu8f66u578bDTO 准驾车型) {
            this.准驾车型 = 准驾车型;
        }

        public u8bc1u53f7DTO get证号() {
            return 证号;
        }

        public void set证号(u8bc1u53f7DTO 证号) {
            this.证号 = 证号;
        }

        public u6709u6548u671fu9650DTO get有效期限() {
            return 有效期限;
        }

        public void set有效期限(u6709u6548u671fu9650DTO 有效期限) {
            this.有效期限 = 有效期限;
        }

        public u81f3DTO get至() {
            return 至;
        }

        public void set至(u81f3DTO 至) {
            this.至 = 至;
        }

        public u521du6b21u9886u8bc1u65e5u671fDTO get初次领证日期() {
            return 初次领证日期;
        }

        public void set初次领证日期(u521du6b21u9886u8bc1u65e5u671fDTO 初次领证日期) {
            this.初次领证日期 = 初次领证日期;
        }

        /**
         * This u59d3u540dDTO is a different type from the nested class of the same name in
         * OcrIdCardFrontBean. A value from one bean can only reach the other by copying its words
         * string.
         */
        public static class u59d3u540dDTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u51c6u9a7eu8f66u578bDTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u8bc1u53f7DTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u6709u6548u671fu9650DTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u81f3DTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u521du6b21u9886u8bc1u65e5u671fDTO {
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
